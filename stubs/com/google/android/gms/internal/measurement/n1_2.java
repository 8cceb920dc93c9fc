// Stand-in for the measurement client's get-user-properties task under its shrunk name: answers
// the user properties whose names start with the prefix ("_"-prefixed ones only when internal
// ones are asked for).
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public class n1_2 implements Runnable {
    public final f1_2 client;
    public final String origin;
    public final String prefix;
    public final boolean includeInternal;
    public final r0_2 receiver;

    public n1_2(f1_2 client, String origin, String prefix, boolean includeInternal, r0_2 receiver) {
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
