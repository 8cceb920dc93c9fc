// Stand-in for app-measurement internals (play-services-measurement, served by no registry reached here;
// shrunk to `measurement.r2_2`): an app's EES config (r() the number of rules).
package com.google.android.gms.internal.measurement;

public class r2_2 {
    public final int rules;

    public r2_2(int rules) {
        this.rules = rules;
    }

    public int r() {
        return rules;
    }
}
