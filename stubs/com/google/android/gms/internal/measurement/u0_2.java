// Stand-in for app-measurement internals (play-services-measurement, served by no registry reached here;
// shrunk to `measurement.u0_2`): a listener that gets a Bundle reply.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public interface u0_2 {
    void a(Bundle reply);
}
