// Stand-in for two measurement client tasks: kind 1 logs an event
// (origin, name, params), kind 0 answers the conditional user properties of an origin whose
// names start with a prefix.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Map;

public class EventAndPropertiesTask implements Runnable {
    public final MeasurementClient client;
    public final String first;
    public final String second;
    public final Object arg;
    public final int kind;

    public EventAndPropertiesTask(MeasurementClient client, String first, String second, Object arg, int kind) {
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
        ((TaskResultReceiver) arg).answerValue(found);
    }
}
