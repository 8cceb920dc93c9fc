// Stand-in for the measurement client's set-default-event-params task.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public class SetDefaultEventParamsTask implements Runnable {
    public final MeasurementClient client;
    public final Bundle params;
    public final int kind;

    public SetDefaultEventParamsTask(MeasurementClient client, Bundle params, int kind) {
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
