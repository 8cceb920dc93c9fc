// Stand-in for AppCompat's CascadingMenuPopup (restricted internals): its hover handler and shown menus.
package menu;

import android.os.Handler;

import java.util.ArrayList;
import java.util.List;

public class CascadingMenuPopup {
    public final Handler mSubMenuHoverHandler;
    public final List<CascadingMenuInfo> mShowingMenus = new ArrayList<>();

    public CascadingMenuPopup(Handler handler) {
        this.mSubMenuHoverHandler = handler;
    }
}
