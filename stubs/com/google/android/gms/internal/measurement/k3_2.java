// Stand-in for app-measurement internals (play-services-measurement, served by no registry reached here;
// shrunk to `measurement.k3_2`): event parameters.
package com.google.android.gms.internal.measurement;

public final class k3_2 {
    private k3_2() {
    }

    public static j3_2 F() {
        return new j3_2();
    }
}
