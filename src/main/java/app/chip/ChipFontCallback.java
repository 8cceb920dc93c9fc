/*
 * Handles the outcome of asynchronous font loading for two kinds of target. Kind 0 sets a chip's
 * text again once a font arrives and asks for a new layout and redraw, and it ignores failures.
 * Any other kind marks a FontLoader dirty and calls onFontChanged on the RoundedShape that the
 * loader's delegateRef currently yields, if there is one. That happens for a font that arrives
 * later and also for a failed retrieval.
 */
package app.chip;

import android.graphics.Typeface;

import com.google.android.material.chip.Chip;

import com.google.android.material.chip.ChipDrawable;
import com.google.android.material.resources.TextAppearanceFontCallback;

import fonts.FontLoader;
import fonts.RoundedShape;

public final class ChipFontCallback extends TextAppearanceFontCallback {
    public final int kind;
    public final Object target;

    public ChipFontCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // com.google.android.material.resources.TextAppearanceFontCallback
    public final void onFontRetrieved(Typeface typeface, boolean synchronous) {
        CharSequence chipText;
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                Chip chip = (Chip) obj;
                ChipDrawable chipDrawable = (ChipDrawable) chip.getChipDrawable();
                // The text is taken from the drawable when its close icon is stateful, and
                // otherwise from the chip itself.
                if (chipDrawable.isCloseIconStateful()) {
                    chipText = chipDrawable.getText();
                } else {
                    chipText = chip.getText();
                }
                // Setting the text again, followed by requestLayout and invalidate, makes the chip
                // measure and draw again with the loaded font.
                chip.setText(chipText);
                chip.requestLayout();
                chip.invalidate();
                return;
            default:
                // A synchronous retrieval changes nothing here. Only a font that arrives later
                // marks the loader dirty and notifies the shape.
                if (!synchronous) {
                    FontLoader fontLoader = (FontLoader) obj;
                    fontLoader.dirty = true;
                    RoundedShape roundedShape = (RoundedShape) fontLoader.delegateRef.get();
                    // When the reference yields null, only the dirty flag is set.
                    if (roundedShape != null) {
                        roundedShape.onFontChanged();
                        return;
                    }
                    return;
                }
                return;
        }
    }

    @Override // com.google.android.material.resources.TextAppearanceFontCallback
    public final void onFontRetrievalFailed(int reason) {
        switch (this.kind) {
            case 0:
                return;
            default:
                FontLoader fontLoader = (FontLoader) this.target;
                fontLoader.dirty = true;
                RoundedShape roundedShape = (RoundedShape) fontLoader.delegateRef.get();
                if (roundedShape != null) {
                    roundedShape.onFontChanged();
                    return;
                }
                return;
        }
    }
}
