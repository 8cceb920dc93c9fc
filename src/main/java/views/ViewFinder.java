package views;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** Other name of androidx.viewbinding.ViewBindings. */
public final class ViewFinder {
    private ViewFinder() {
    }

    public static <T extends View> T findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
