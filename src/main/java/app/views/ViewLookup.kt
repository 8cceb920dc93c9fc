package app.views

import android.view.View
import androidx.viewbinding.ViewBindings

/** Other name of androidx.viewbinding.ViewBindings.findChildViewById: find. */
object ViewLookup {
    @JvmStatic fun find(rootView: View, id: Int): View? = ViewBindings.findChildViewById<View>(rootView, id)
}
