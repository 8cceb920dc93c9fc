// Stand-in for app-measurement internals (play-services-measurement, served by no registry reached here;
// shrunk to `j5.t_2`): event parameters over a Bundle.
package j5;

import android.os.Bundle;

public class t_2 {
    public final Bundle k;

    public t_2(Bundle bundle) {
        this.k = bundle;
    }

    /** A copy of the parameters. */
    public Bundle c() {
        return new Bundle(k);
    }
}
