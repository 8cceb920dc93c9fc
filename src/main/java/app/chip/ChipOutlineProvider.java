/*
 * Supplies view outlines from one of three sources chosen by kind: a chip's drawable (0), a
 * rounded rectangle shape (1), or a path shape (any other value). When the source has nothing
 * usable, the outline is left as it was given. The exception is a chip with no drawable, whose
 * outline is made fully transparent.
 */
package app.chip;

import android.graphics.Outline;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.chip.Chip;

import com.google.android.material.chip.ChipDrawable;

import shape.PathShape;
import shape.RoundedRectShape;
import shape.Shape;

public final class ChipOutlineProvider extends ViewOutlineProvider {
    public final int kind;
    public final Object target;

    public ChipOutlineProvider(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.ViewOutlineProvider
    public final void getOutline(View view, Outline outline) {
        switch (this.kind) {
            case 0:
                Chip chip = (Chip) this.target;
                ChipDrawable chipDrawable = (ChipDrawable) chip.getChipDrawable();
                if (chipDrawable != null) {
                    chipDrawable.getOutline(outline);
                    return;
                } else {
                    outline.setAlpha(0.0f);
                    return;
                }
            case 1:
                RoundedRectShape rectShape = (RoundedRectShape) this.target;
                // Needs both a model and non-empty bounds. The float bounds are truncated to ints,
                // so a left edge of 2.9 becomes 2.
                if (rectShape.model != null && !rectShape.bounds.isEmpty()) {
                    RectF rectF = rectShape.bounds;
                    outline.setRoundRect((int) rectF.left, (int) rectF.top, (int) rectF.right, (int) rectF.bottom, rectShape.cornerRadius);
                    return;
                }
                return;
            default:
                Shape shape = (PathShape) this.target;
                // An empty path leaves the outline untouched.
                if (!shape.path.isEmpty()) {
                    outline.setPath(shape.path);
                    return;
                }
                return;
        }
    }
}
