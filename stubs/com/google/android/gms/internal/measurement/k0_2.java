// Stand-in for app-measurement internals (play-services-measurement, served by no registry reached here;
// shrunk to `measurement.k0_2`): the install-referrer service proxy.
package com.google.android.gms.internal.measurement;

import android.os.IBinder;

public class k0_2 extends e5.BinderProxy implements i0_2 {
    public k0_2(IBinder remote) {
        super(remote, "com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
    }
}
