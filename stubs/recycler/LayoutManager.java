// Stand-in for a shrunk RecyclerView internal (the layout manager seen by a bounds check) used by app.binding.RecyclerStateHelper.
package recycler;

import android.view.View;
import android.view.ViewGroup;

public class LayoutManager {
    public final ViewGroup parent;
    public int width;
    public int height;

    public LayoutManager(ViewGroup parent) {
        this.parent = parent;
        this.width = parent.getWidth();
        this.height = parent.getHeight();
    }

    public int getPaddingLeft() { return parent.getPaddingLeft(); }

    public int getPaddingTop() { return parent.getPaddingTop(); }

    public int getPaddingRight() { return parent.getPaddingRight(); }

    public int getPaddingBottom() { return parent.getPaddingBottom(); }

    public View getChildAt(int index) { return parent.getChildAt(index); }
}
