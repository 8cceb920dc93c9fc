// Stand-in for androidx.core's WindowInsetsControllerCompat.Impl30 (renamed `viewcompat`): the platform controller.
package viewcompat;

import android.view.View;
import android.view.WindowInsetsController;

public class InsetsControllerApi30 extends InsetsController {
    public WindowInsetsController insetsController;

    public InsetsControllerApi30(View view) {
        super(view);
        if (view != null) {
            insetsController = view.getWindowInsetsController();
        }
    }
}
