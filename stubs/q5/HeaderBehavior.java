// Stand-in for Material's header behavior fling state (HeaderBehavior is package-private in Material):
// the fling scroller and the header offset setter. It is an AppBarLayout behavior
// so that the fling runnable's cast to AppBarLayout.BaseBehavior holds.
package q5;

import android.view.View;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

public class HeaderBehavior extends AppBarLayout.Behavior {
    public OverScroller scroller;

    /** Moves the header to the offset; returns the distance moved. */
    public int setHeaderTopBottomOffset(CoordinatorLayout parent, View header, int offset) {
        int current = getTopAndBottomOffset();
        setTopAndBottomOffset(offset);
        return current - offset;
    }
}
