// Stand-in for androidx.core's ContentInfoCompat builder on API 31 (renamed `viewcompat`): the platform builder.
package viewcompat;

import android.content.ClipData;
import android.view.ContentInfo;

public class ContentInfoBuilderApi31 {
    public final ContentInfo.Builder builder;

    public ContentInfoBuilderApi31(ClipData clip, int source) {
        this.builder = new ContentInfo.Builder(clip, source);
    }
}
