// Stand-in for a shrunk tab record (renamed `tabs`): position and selection.
package tabs;

public class TabInfo {
    public final int position;
    public final boolean selected;

    public TabInfo(int position, boolean selected) {
        this.position = position;
        this.selected = selected;
    }
}
