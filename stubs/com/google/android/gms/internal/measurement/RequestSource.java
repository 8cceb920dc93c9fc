// Stand-in for measurement internals (play-services-measurement): a request source (l context, m provider, e() its key).
package com.google.android.gms.internal.measurement;

import android.content.Context;

public class RequestSource {
    public final Object l;
    public final Object m;
    public final int kind;

    public RequestSource(Object context, int kind, Object provider) {
        this.l = context;
        this.kind = kind;
        this.m = provider;
    }

    public RequestSource(Context context, int kind) {
        this(context, kind, null);
    }

    /** The source key: the package of the context when there is one. */
    public String e() {
        return l instanceof Context ? ((Context) l).getPackageName() : String.valueOf(kind);
    }
}
