// Stand-in for a shrunk badge host (`r5.a_2`): h = BadgeDrawable.updateBadgeCoordinates.
package r5;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.badge.BadgeDrawable;

public class a_2 {
    public final BadgeDrawable badge;

    public a_2(BadgeDrawable badge) {
        this.badge = badge;
    }

    public void h(View anchor, FrameLayout parent) {
        badge.updateBadgeCoordinates(anchor, parent);
    }
}
