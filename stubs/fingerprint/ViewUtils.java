// Stand-in for a shrunk view helper (`fingerprint.ViewUtils`): m = ViewCompat.postOnAnimation.
package fingerprint;

import android.view.View;

import androidx.core.view.ViewCompat;

public final class ViewUtils {
    private ViewUtils() {
    }

    public static void m(View view, Runnable action) {
        ViewCompat.postOnAnimation(view, action);
    }
}
