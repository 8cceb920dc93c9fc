// Stand-in for app-measurement internals (play-services-measurement, served by no registry reached here):
// the install-referrer service proxy.
package com.google.android.gms.internal.measurement;

import android.os.IBinder;

public class InstallReferrerServiceProxy extends e5.BinderProxy implements InstallReferrerService {
    public InstallReferrerServiceProxy(IBinder remote) {
        super(remote, "com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
    }
}
