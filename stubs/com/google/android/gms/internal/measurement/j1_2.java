// Stand-in for two measurement client tasks under their shrunk name: kind 1 logs an event
// (origin, name, params), kind 0 answers the conditional user properties of an origin whose
// names start with a prefix.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Map;

public class j1_2 implements Runnable {
    public final f1_2 client;
    public final String first;
    public final String second;
    public final Object arg;
    public final int kind;

    public j1_2(f1_2 client, String first, String second, Object arg, int kind) {
        this.client = client;
        this.first = first;
        this.second = second;
        this.arg = arg;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            client.log(first, second, (Bundle) arg);
            return;
        }
        ArrayList<Bundle> found = new ArrayList<>();
        synchronized (client) {
            for (Map.Entry<String, Bundle> entry : client.conditionalProperties.entrySet()) {
                Bundle property = entry.getValue();
                boolean originMatches = first == null || first.equals(property.getString("origin"));
                if (originMatches && (second == null || entry.getKey().startsWith(second))) {
                    found.add(new Bundle(property));
                }
            }
        }
        ((r0_2) arg).answerValue(found);
    }
}
