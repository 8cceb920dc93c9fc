package x9;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** Shrunk name of androidx.viewbinding.ViewBindings.findChildViewById: A. */
public final class f_2 {
    private f_2() {
    }

    public static <T extends View> T A(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
