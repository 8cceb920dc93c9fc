// Stand-in for app-measurement internals (play-services-measurement, served by no registry reached here):
// an app's EES config (r() the number of rules).
package com.google.android.gms.internal.measurement;

public class EesConfig {
    public final int rules;

    public EesConfig(int rules) {
        this.rules = rules;
    }

    public int r() {
        return rules;
    }
}
