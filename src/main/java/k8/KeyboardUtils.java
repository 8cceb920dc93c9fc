package k8;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import app.widget.ToastUtils;

/** hideKeyboard of the focused view (app.widget.ToastUtils.hideKeyboard). */
public final class KeyboardUtils {
    private KeyboardUtils() {
    }

    public static void hideKeyboard(Context context) {
        if (!(context instanceof Activity)) {
            return;
        }
        Activity activity = (Activity) context;
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = new View(activity);
        }
        ToastUtils.hideKeyboard(activity, view);
    }
}
