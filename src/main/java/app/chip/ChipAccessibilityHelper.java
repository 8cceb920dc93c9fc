/*
 * Exposes a chip to accessibility services as two virtual views: id 0 for the chip body and id 1
 * for its close icon. getVirtualViewAt maps a touch point to one of these ids, and
 * getVisibleVirtualViews lists which ids exist. onPopulateNodeForVirtualView fills in the
 * description, bounds and click action for each id, and onPerformActionForVirtualView turns a
 * click on id 1 into the chip's close-icon click. The Chip stored in the field is the one queried.
 * The second constructor argument only becomes the host view given to ExploreByTouchHelper.
 */
package app.chip;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.android.material.chip.Chip;
import com.bririzo.com.R;

import java.util.List;

import com.google.android.material.chip.ChipDrawable;
import androidx.customview.widget.ExploreByTouchHelper;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat;

public final class ChipAccessibilityHelper extends ExploreByTouchHelper {
    public final Chip chip;

    public ChipAccessibilityHelper(Chip chip, Chip hostChip) {
        super(hostChip);
        this.chip = chip;
    }

    @Override // androidx.customview.widget.ExploreByTouchHelper
    protected final int getVirtualViewAt(float x, float y) {
        Drawable closeIcon = this.chip.getCloseIcon();
        // The hit test uses the close icon drawable's bounds and truncates the float point, so
        // (10.7, 4.2) is tested as (10, 4). A hidden or null icon always gives 0.
        boolean onCloseIcon = this.chip.isCloseIconVisible() && closeIcon != null && closeIcon.getBounds().contains((int) x, (int) y);
        return onCloseIcon ? 1 : 0;
    }

    @Override // androidx.customview.widget.ExploreByTouchHelper
    protected final boolean onPerformActionForVirtualView(int virtualViewId, int action, Bundle arguments) {
        // Only a click on id 1 is handled. Any other action or id returns false, which reports the
        // action as not performed.
        if (action == AccessibilityNodeInfoCompat.ACTION_CLICK && virtualViewId == 1) {
            return this.chip.performCloseIconClick();
        }
        return false;
    }

    @Override // androidx.customview.widget.ExploreByTouchHelper
    protected final void getVisibleVirtualViews(List<Integer> arrayList) {
        int i;
        // Id 0 is always listed. Id 1 is added only when the chip and its drawable show the close icon.
        arrayList.add(0);
        Rect rect = new Rect();
        Chip chip = this.chip;
        if (!chip.isCloseIconVisible()) {
            return;
        }
        ChipDrawable chipDrawable = (ChipDrawable) chip.getChipDrawable();
        if (chipDrawable != null && chipDrawable.isCloseIconVisible()) {
            i = 1;
        } else {
            i = 0;
        }
        if (i != 0) {
            arrayList.add(1);
        }
    }

    @Override // androidx.customview.widget.ExploreByTouchHelper
    protected final void onPopulateNodeForVirtualView(int virtualViewId, AccessibilityNodeInfoCompat accessibilityNodeInfoCompat) {
        CharSequence charSequence;
        AccessibilityNodeInfo accessibilityNodeInfo = accessibilityNodeInfoCompat.unwrap();
        if (virtualViewId == 1) {
            Chip chip = this.chip;
            CharSequence closeIconContentDescription = chip.getCloseIconContentDescription();
            if (closeIconContentDescription != null) {
                accessibilityNodeInfo.setContentDescription(closeIconContentDescription);
            } else {
                CharSequence text = chip.getText();
                Context context = chip.getContext();
                // The resource string is formatted with the chip text, or with "" when the text is
                // null or empty, and the result is then trimmed.
                int descriptionRes = R.string.mtrl_chip_close_icon_content_description;
                if (!TextUtils.isEmpty(text)) {
                    charSequence = text;
                } else {
                    charSequence = "";
                }
                accessibilityNodeInfo.setContentDescription(context.getString(descriptionRes, charSequence).trim());
            }
            // Bounds fall back to an empty Rect when the close icon is null.
            accessibilityNodeInfo.setBoundsInParent(chip.getCloseIcon() != null ? chip.getCloseIcon().getBounds() : new Rect());
            // The close-icon node gets a click action and copies the chip's enabled state, so it
            // is disabled whenever the chip is.
            accessibilityNodeInfoCompat.addAction(AccessibilityActionCompat.ACTION_CLICK);
            accessibilityNodeInfo.setEnabled(chip.isEnabled());
            return;
        }
        // Any id other than 1 gets an empty description and empty bounds.
        accessibilityNodeInfo.setContentDescription("");
        accessibilityNodeInfo.setBoundsInParent(new Rect());
    }
}
