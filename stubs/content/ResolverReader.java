// Stand-in for the fingerprint SDK's content resolver reader (renamed `content`).
package content;

import android.content.ContentResolver;

public class ResolverReader {
    public final ContentResolver resolver;
    public final int kind;

    public ResolverReader(ContentResolver resolver, int kind) {
        this.resolver = resolver;
        this.kind = kind;
    }
}
