package app.chip;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.android.material.chip.Chip;
import com.bririzo.com.R;

import java.util.ArrayList;

import app.chip.f_2;
import accessibility.VirtualViewHelper;
import y0.g_2;
import y0.m_2;

/**
 * Exposes a chip as up to two virtual views: id 0 for the chip itself and id 1 for its close icon.
 */
public final class ChipAccessibilityHelper extends VirtualViewHelper {
    public final Chip chip;

    public ChipAccessibilityHelper(Chip chip, Chip hostChip) {
        super(hostChip);
        this.chip = chip;
    }

    @Override // accessibility.VirtualViewHelper
    public final void collectVirtualViews(ArrayList arrayList) {
        int i;
        // Id 0 is always listed. Id 1 is added only when chip.c() holds, the drawable has V set,
        // and chip.r is non-null.
        arrayList.add(0);
        Rect rect = Chip.G;
        Chip chip = this.chip;
        if (!chip.c()) {
            return;
        }
        f_2 chipDrawable = chip.o;
        if (chipDrawable != null && chipDrawable.V) {
            i = 1;
        } else {
            i = 0;
        }
        if (i != 0 && chip.r != null) {
            arrayList.add(1);
        }
    }

    @Override // accessibility.VirtualViewHelper
    public final void populateNode(int virtualViewId, m_2 accessibilityNodeInfoCompat) {
        CharSequence charSequence;
        AccessibilityNodeInfo accessibilityNodeInfo = accessibilityNodeInfoCompat.a;
        if (virtualViewId == 1) {
            Chip chip = this.chip;
            CharSequence closeIconContentDescription = chip.getCloseIconContentDescription();
            if (closeIconContentDescription != null) {
                accessibilityNodeInfo.setContentDescription(closeIconContentDescription);
            } else {
                CharSequence text = chip.getText();
                Context context = chip.getContext();
                int descriptionRes = R.string.mtrl_chip_close_icon_content_description;
                if (!TextUtils.isEmpty(text)) {
                    charSequence = text;
                } else {
                    charSequence = "";
                }
                // When no close icon description is set, one is built from a string resource using
                // the chip text, or "" when the text is empty. trim drops any surrounding
                // whitespace.
                accessibilityNodeInfo.setContentDescription(context.getString(descriptionRes, charSequence).trim());
            }
            accessibilityNodeInfo.setBoundsInParent(Chip.a(chip));
            accessibilityNodeInfoCompat.b(g_2.g);
            accessibilityNodeInfo.setEnabled(chip.isEnabled());
            return;
        }
        // Any id other than 1 gets an empty description and the bounds held in Chip.G.
        accessibilityNodeInfo.setContentDescription("");
        accessibilityNodeInfo.setBoundsInParent(Chip.G);
    }
}
