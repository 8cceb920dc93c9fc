// Stand-in for AppCompat's menu item hover listener (restricted internals, renamed `widget`).
package widget;

import android.view.MenuItem;

import menu.MenuBuilder;
import menu.MenuItemImpl;

public interface MenuHoverListener {
    void cancelPendingMenu(MenuBuilder menu, MenuItem item);

    void onMenuPrepared(MenuBuilder menu, MenuItemImpl item);
}
