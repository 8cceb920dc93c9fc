// Stand-in for androidx.core's ContentInfoCompat builder internals (renamed `viewcompat`): clip and source.
package viewcompat;

import android.content.ClipData;

public class ContentInfoBuilderCompat {
    public final ClipData clip;
    public final int source;

    public ContentInfoBuilderCompat(ClipData clip, int source) {
        this.clip = clip;
        this.source = source;
    }
}
