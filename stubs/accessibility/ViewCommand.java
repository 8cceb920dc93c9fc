// Stand-in for androidx.core's AccessibilityViewCommand shape (renamed `accessibility`): the drawer's dismiss action.
package accessibility;

import android.view.View;

public interface ViewCommand {
    boolean closeDrawer(View view);
}
