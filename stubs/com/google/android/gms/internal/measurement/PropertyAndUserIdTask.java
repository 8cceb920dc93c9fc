// Stand-in for two measurement client tasks: kind 0 clears a
// conditional user property by name, kind 1 sets the user id.
package com.google.android.gms.internal.measurement;

public class PropertyAndUserIdTask implements Runnable {
    public final MeasurementClient client;
    public final String value;
    public final int kind;

    public PropertyAndUserIdTask(MeasurementClient client, String value, int kind) {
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
