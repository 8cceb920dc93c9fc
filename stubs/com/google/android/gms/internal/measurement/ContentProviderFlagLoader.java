// Stand-in for measurement internals (play-services-measurement): a content-provider flag loader (k resolver, l uri, s projection name/value).
package com.google.android.gms.internal.measurement;

import android.content.ContentResolver;
import android.net.Uri;

public class ContentProviderFlagLoader {
    public static final String[] s = {"key", "value"};
    public final ContentResolver k;
    public final Uri l;

    public ContentProviderFlagLoader(ContentResolver resolver, Uri uri) {
        this.k = resolver;
        this.l = uri;
    }
}
