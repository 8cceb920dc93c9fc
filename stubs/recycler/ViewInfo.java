// Stand-in for a shrunk RecyclerView internal (a pooled pre/post layout record) used by app.binding.RecyclerStateHelper.
package recycler;

import androidx.core.util.Pools;

public class ViewInfo {
    public static final Pools.SimplePool<ViewInfo> pool = new Pools.SimplePool<>(20);
    public int flags;
    public ItemInfo preInfo;
    public ItemInfo postInfo;

    public static ViewInfo obtain() {
        ViewInfo record = pool.acquire();
        return record == null ? new ViewInfo() : record;
    }
}
