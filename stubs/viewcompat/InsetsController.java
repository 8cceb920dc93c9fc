// Stand-in for androidx.core's WindowInsetsControllerCompat.Impl (renamed `viewcompat`): the view it controls.
package viewcompat;

import android.view.View;

public class InsetsController {
    public View view;

    public InsetsController(View view) {
        this.view = view;
    }
}
