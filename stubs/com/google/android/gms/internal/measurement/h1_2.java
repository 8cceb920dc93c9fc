// Stand-in for the measurement client's set-default-event-params task under its shrunk name.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public class h1_2 implements Runnable {
    public final f1_2 client;
    public final Bundle params;
    public final int kind;

    public h1_2(f1_2 client, Bundle params, int kind) {
        this.client = client;
        this.params = params;
        this.kind = kind;
    }

    @Override
    public void run() {
        synchronized (client) {
            client.defaultParams.clear();
            if (params != null) {
                client.defaultParams.putAll(params);
            }
        }
    }
}
