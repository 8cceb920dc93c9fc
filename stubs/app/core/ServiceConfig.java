// Stand-in for the device-fingerprint SDK (served by no registry reached here) under `app.core`: the service configuration of a context.
package app.core;

import android.content.Context;

public class ServiceConfig {
    public final Context context;

    public ServiceConfig(Context context) {
        this.context = context;
    }
}
