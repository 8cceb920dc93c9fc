// Stand-in for the Google Analytics measurement client (play-services-measurement-sdk, not
// served here): keeps the measurement state in memory and runs each posted
// task on its own worker thread; `clock` is its clock, `idCounter` the counter mixed into new unique ids.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class MeasurementClient {
    /** Wall clock of the client. */
    public final Clock clock = new Clock();
    /** Running counter of generated ids. */
    public long idCounter;

    public final ExecutorService worker = Executors.newSingleThreadExecutor();
    public final List<Bundle> events = new ArrayList<>();
    public final List<Object> listeners = new ArrayList<>();
    public final Map<String, Bundle> conditionalProperties = new HashMap<>();
    public final Bundle userProperties = new Bundle();
    public final Bundle defaultParams = new Bundle();
    public final String appInstanceId = UUID.randomUUID().toString();
    public String gmpAppId;
    public String userId;
    public String screenName;
    public String screenClass;

    public static final class Clock {
        public long currentTimeMillis() {
            return System.currentTimeMillis();
        }
    }

    /** Posts a task to the client's worker. */
    public void post(Runnable task) {
        worker.execute(task);
    }

    /** Appends one event to the log (with the default params) and tells the listeners. */
    public synchronized void log(String origin, String name, Bundle params) {
        Bundle event = new Bundle(defaultParams);
        if (params != null) {
            event.putAll(params);
        }
        event.putString("_o", origin);
        event.putString("_n", name);
        event.putLong("_t", clock.currentTimeMillis());
        events.add(event);
        for (Object listener : new ArrayList<>(listeners)) {
            if (listener instanceof events.DeferredTask) {
                ((events.DeferredTask) listener).onEvent(origin, name, params);
            }
        }
    }
}
