// Stand-in for AppCompat's delayed sub-menu hover action (restricted internals): runs the hovered item.
package menu;

public class MenuRunnable implements Runnable {
    public final Object owner;
    public final CascadingMenuInfo next;
    public final MenuItemImpl item;
    public final MenuBuilder menu;
    public final int kind;

    public MenuRunnable(Object owner, CascadingMenuInfo next, MenuItemImpl item, MenuBuilder menu, int kind) {
        this.owner = owner;
        this.next = next;
        this.item = item;
        this.menu = menu;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (item != null) {
            item.invoke();
        }
    }
}
