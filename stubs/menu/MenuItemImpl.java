// Stand-in for AppCompat's MenuItemImpl (restricted internals, renamed `menu`): an item and its action.
package menu;

public class MenuItemImpl {
    public Runnable action;

    public MenuItemImpl(Runnable action) {
        this.action = action;
    }

    public boolean invoke() {
        if (action == null) {
            return false;
        }
        action.run();
        return true;
    }
}
