// Stand-in for app-measurement internals (play-services-measurement, served by no registry reached here;
// shrunk to `measurement.i0_2`): the install-referrer service interface.
package com.google.android.gms.internal.measurement;

public interface i0_2 {
}
