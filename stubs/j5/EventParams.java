// Stand-in for app-measurement internals (play-services-measurement, served by no registry reached here;
// package `j5`): event parameters over a Bundle.
package j5;

import android.os.Bundle;

public class EventParams {
    public final Bundle bundle;

    public EventParams(Bundle bundle) {
        this.bundle = bundle;
    }

    /** A copy of the parameters. */
    public Bundle copy() {
        return new Bundle(bundle);
    }
}
