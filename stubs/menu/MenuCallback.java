// Stand-in for AppCompat's MenuBuilder.Callback (restricted internals, renamed `menu`).
package menu;

import android.view.MenuItem;

public interface MenuCallback {
    void onMenuChanged(MenuBuilder menu);

    boolean onMenuItemSelected(MenuBuilder menu, MenuItem item);
}
