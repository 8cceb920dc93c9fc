// Stand-in for measurement internals (play-services-measurement, shrunk to `m4_2`): a request source (l context, m provider, e() its key).
package com.google.android.gms.internal.measurement;

import android.content.Context;

public class m4_2 {
    public final Object l;
    public final Object m;
    public final int kind;

    public m4_2(Object context, int kind, Object provider) {
        this.l = context;
        this.kind = kind;
        this.m = provider;
    }

    public m4_2(Context context, int kind) {
        this(context, kind, null);
    }

    /** The source key: the package of the context when there is one. */
    public String e() {
        return l instanceof Context ? ((Context) l).getPackageName() : String.valueOf(kind);
    }
}
