// Stand-in for a shrunk text view holder that takes a loaded typeface (`c9.ToolbarController`).
package c9;

import android.graphics.Typeface;

public interface ToolbarController {
    void setTypeface(Typeface typeface);
}
