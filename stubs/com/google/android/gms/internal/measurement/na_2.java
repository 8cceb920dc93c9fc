// Stand-in for measurement internals (shrunk to `na_2`): a feature-flag touch point.
package com.google.android.gms.internal.measurement;

public final class na_2 {
    private na_2() {
    }

    public static void a() {
    }
}
