// Stand-in for app-measurement internals (play-services-measurement, served by no registry reached here;
// shrunk to `measurement.j0_2`): an EES evaluation error.
package com.google.android.gms.internal.measurement;

public class j0_2 extends Exception {
    public j0_2(String message) {
        super(message);
    }
}
