package x9;

import android.view.View;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.functions.Function0;

/** Shrunk name of androidx.viewbinding.ViewBindings.findChildViewById: A. */
public final class f_2 {
    private f_2() {
    }

    public static <T extends View> T A(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    /** The value of call, or fallback when the call throws. */
    public static Object y(Function0 call, Object fallback) {
        try {
            return call.invoke();
        } catch (Throwable t) {
            return fallback;
        }
    }
}
