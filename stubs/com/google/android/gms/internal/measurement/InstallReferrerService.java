// Stand-in for app-measurement internals (play-services-measurement, served by no registry reached here):
// the install-referrer service interface.
package com.google.android.gms.internal.measurement;

public interface InstallReferrerService {
}
