// Stand-in for Material's TextDrawableHelper (internal to com.google.android.material) under the
// renamed package `fonts`: `dirty` marks the text width for remeasuring, `delegateRef` holds the
// drawable to notify.
package fonts;

import java.lang.ref.WeakReference;

public class FontLoader {
    public boolean dirty = true;
    public WeakReference<RoundedShape> delegateRef;

    public FontLoader(RoundedShape delegate) {
        this.delegateRef = new WeakReference<>(delegate);
    }
}
