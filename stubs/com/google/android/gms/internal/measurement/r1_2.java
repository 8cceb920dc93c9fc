// Stand-in for the measurement client's log-event task under its shrunk name: appends the event
// (origin, name, params) to the client log.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public class r1_2 implements Runnable {
    public final f1_2 client;
    public final String origin;
    public final String name;
    public final Bundle params;

    public r1_2(f1_2 client, String origin, String name, Bundle params) {
        this.client = client;
        this.origin = origin;
        this.name = name;
        this.params = params;
    }

    @Override
    public void run() {
        client.log(origin, name, params);
    }
}
