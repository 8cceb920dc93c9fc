// Stand-in for two measurement client tasks under their shrunk name: kind 0 clears a
// conditional user property by name, kind 1 sets the user id.
package com.google.android.gms.internal.measurement;

public class l1_2 implements Runnable {
    public final f1_2 client;
    public final String value;
    public final int kind;

    public l1_2(f1_2 client, String value, int kind) {
        this.client = client;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        synchronized (client) {
            if (kind == 0) {
                client.conditionalProperties.remove(value);
            } else {
                client.userId = value;
            }
        }
    }
}
