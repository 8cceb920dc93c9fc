// Stand-in for a shrunk RecyclerView internal (orientation helper of a bounds check) used by app.binding.RecyclerStateHelper.
package recycler;

import android.view.View;

public class LayoutHelper {
    public final Object layoutManager;
    public final int orientation;

    public LayoutHelper(LayoutManager layoutManager, int orientation) {
        this.layoutManager = layoutManager;
        this.orientation = orientation;
    }

    public int getChildStart(View child) {
        return orientation == 0 ? child.getLeft() : child.getTop();
    }

    public int getChildEnd(View child) {
        return orientation == 0 ? child.getRight() : child.getBottom();
    }
}
