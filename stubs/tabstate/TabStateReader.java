// Stand-in for a shrunk tab state reader interface (renamed `tabstate`).
package tabstate;

public interface TabStateReader {
    int getTabPosition(Object tab);

    boolean isSelectedTab(Object tab);
}
