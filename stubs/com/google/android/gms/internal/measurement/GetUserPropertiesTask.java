// Stand-in for the measurement client's get-user-properties task: answers
// the user properties whose names start with the prefix ("_"-prefixed ones only when internal
// ones are asked for).
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public class GetUserPropertiesTask implements Runnable {
    public final MeasurementClient client;
    public final String origin;
    public final String prefix;
    public final boolean includeInternal;
    public final TaskResultReceiver receiver;

    public GetUserPropertiesTask(MeasurementClient client, String origin, String prefix, boolean includeInternal, TaskResultReceiver receiver) {
        this.client = client;
        this.origin = origin;
        this.prefix = prefix;
        this.includeInternal = includeInternal;
        this.receiver = receiver;
    }

    @Override
    public void run() {
        Bundle found = new Bundle();
        synchronized (client) {
            for (String key : client.userProperties.keySet()) {
                if (!includeInternal && key.startsWith("_")) {
                    continue;
                }
                if (prefix == null || key.startsWith(prefix)) {
                    found.putAll(subset(key));
                }
            }
        }
        receiver.answer(found);
    }

    private Bundle subset(String key) {
        Bundle one = new Bundle(client.userProperties);
        for (String other : client.userProperties.keySet()) {
            if (!other.equals(key)) {
                one.remove(other);
            }
        }
        return one;
    }
}
