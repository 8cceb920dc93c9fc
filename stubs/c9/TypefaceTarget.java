// Stand-in for a shrunk text view holder that takes a loaded typeface (`c9.TypefaceTarget`).
package c9;

import android.graphics.Typeface;

public interface TypefaceTarget {
    void setTypeface(Typeface typeface);
}
