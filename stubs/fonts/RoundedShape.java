// Stand-in for Material's TextDrawableHelper.TextDrawableDelegate (internal to
// com.google.android.material) under the renamed package `fonts`: told when the text font
// changed so it can remeasure and redraw.
package fonts;

public interface RoundedShape {
    void onFontChanged();
}
