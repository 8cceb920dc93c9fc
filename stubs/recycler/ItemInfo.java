// Stand-in for a shrunk RecyclerView internal (an item's layout bounds) used by app.binding.RecyclerStateHelper.
package recycler;

public class ItemInfo {
    public int left;
    public int top;
    public int right;
    public int bottom;
}
