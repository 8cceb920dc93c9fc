/*
 * Adapts a MeasurementClient to the MeasurementApi interface by turning each call into a task
 * object handed to the client's post method. Methods that only send data post their task and
 * return at once. Methods that read data create a TaskResultReceiver, pass it inside the task,
 * block on awaitAnswer with a limit chosen per method, and convert the answer with
 * TaskResultReceiver.valueOf. When no usable answer arrives, each reader applies its own fallback:
 * a locally made id, the number 25, an empty list or an empty map, while the string getters add
 * none.
 */
package app.analytics;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.MeasurementClient;
import com.google.android.gms.internal.measurement.SetDefaultEventParamsTask;
import com.google.android.gms.internal.measurement.EventAndPropertiesTask;
import com.google.android.gms.internal.measurement.PropertyAndUserIdTask;
import com.google.android.gms.internal.measurement.ClientGetterTask;
import com.google.android.gms.internal.measurement.GetUserPropertiesTask;
import com.google.android.gms.internal.measurement.MaxUserPropertiesTask;
import com.google.android.gms.internal.measurement.TaskResultReceiver;
import com.google.android.gms.internal.measurement.LogEventTask;

import measurement.MeasurementApi;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public final class MeasurementWrapper implements MeasurementApi {
    /**
     * Client that receives every posted task; it is set once in the constructor and never
     * replaced.
     */
    public final MeasurementClient delegate;

    /**
     * The client is not null-checked here; a null client first fails at the getClass() call in
     * whichever method runs next.
     */
    public MeasurementWrapper(MeasurementClient delegate) {
        this.delegate = delegate;
    }

    /**
     * Posts a ClientGetterTask with argument 3 and waits with a limit of 500 for a Long answer,
     * which is returned unchanged when present.
     */
    @Override public long getUniqueId() {
        MeasurementClient d = delegate;
        // Called only for its side effect: a null delegate throws NullPointerException here,
        // before any task is posted; every method below repeats this guard.
        d.getClass();
        TaskResultReceiver r = new TaskResultReceiver();
        d.post(new ClientGetterTask(d, r, 3));
        Long v = (Long) TaskResultReceiver.valueOf(r.awaitAnswer(500), Long.class);
        if (v == null) {
            // No answer in time: derive a local id from the clock and a running counter
            long n = System.nanoTime();
            // The same null guard, applied to the client's clock field, whose value is not
            // otherwise read here.
            d.clock.getClass();
            // Pre-incrementing idCounter on the shared client adds 1, then 2, then 3 on successive
            // fallbacks, and the seed mixes nanoTime with the wall clock by XOR; the sum may wrap
            // past Long.MAX_VALUE.
            v = new Random(n ^ System.currentTimeMillis()).nextLong() + ++d.idCounter;
        }
        return v;
    }

    @Override public int getConfigInt(String s) {
        MeasurementClient d = delegate;
        d.getClass();
        TaskResultReceiver r = new TaskResultReceiver();
        d.post(new MaxUserPropertiesTask(d, s, r));
        Integer i = (Integer) TaskResultReceiver.valueOf(r.awaitAnswer(10000), Integer.class);
        // With no Integer answer within the limit of 10000, the caller gets 25 instead of null.
        return i == null ? 25 : i;
    }

    @Override public void logEvent(String s, String s1, Bundle b) {
        MeasurementClient d = delegate;
        d.getClass();
        // Posts and returns without waiting; the same task type is built with a Bundle and 1 here,
        // and with a receiver and 0 in getConditionalUserProperties.
        d.post(new EventAndPropertiesTask(d, s, s1, b, 1));
    }

    @Override public void setDefaultParams(Bundle b) {
        MeasurementClient d = delegate;
        d.getClass();
        d.post(new SetDefaultEventParamsTask(d, b, 0));
    }

    @Override public void clearConditionalUserProperty(String s) {
        MeasurementClient d = delegate;
        d.getClass();
        d.post(new PropertyAndUserIdTask(d, s, 0));
    }

    @Override public String getAppInstanceId() {
        MeasurementClient d = delegate;
        d.getClass();
        TaskResultReceiver r = new TaskResultReceiver();
        d.post(new ClientGetterTask(d, r, 0));
        // Has the shortest wait of all readers, a limit of 50, and no fallback: the caller
        // receives whatever valueOf yields for a missing answer.
        return (String) TaskResultReceiver.valueOf(r.awaitAnswer(50), String.class);
    }

    @Override public String getGmpAppId() {
        MeasurementClient d = delegate;
        d.getClass();
        TaskResultReceiver r = new TaskResultReceiver();
        d.post(new ClientGetterTask(d, r, 2));
        return (String) TaskResultReceiver.valueOf(r.awaitAnswer(500), String.class);
    }

    @Override public void setConditionalProperty(String s, String s1, Bundle b) {
        MeasurementClient d = delegate;
        d.getClass();
        d.post(new LogEventTask(d, s, s1, b));
    }

    @Override public List getConditionalUserProperties(String s, String s1) {
        MeasurementClient d = delegate;
        d.getClass();
        TaskResultReceiver r = new TaskResultReceiver();
        d.post(new EventAndPropertiesTask(d, s, s1, r, 0));
        List l = (List) TaskResultReceiver.valueOf(r.awaitAnswer(5000), List.class);
        // A missing answer becomes Collections.emptyList(), which is immutable, so callers cannot
        // add to the returned list.
        return l == null ? Collections.emptyList() : l;
    }

    @Override public void setUserId(String s) {
        MeasurementClient d = delegate;
        d.getClass();
        // Shares PropertyAndUserIdTask with clearConditionalUserProperty, which builds it with 0
        // instead of 1.
        d.post(new PropertyAndUserIdTask(d, s, 1));
    }

    @Override public Map getUserProperties(String s, String s1, boolean b) {
        MeasurementClient d = delegate;
        d.getClass();
        TaskResultReceiver r = new TaskResultReceiver();
        d.post(new GetUserPropertiesTask(d, s, s1, b, r));
        Bundle bun = r.awaitAnswer(5000);
        // A null answer and an empty bundle both give the immutable Collections.emptyMap().
        if (bun == null || bun.size() == 0) {
            return Collections.emptyMap();
        }
        HashMap m = new HashMap(bun.size());
        for (String key : bun.keySet()) {
            Object v = bun.get(key);
            // Only Double, Long and String values are copied; nulls and other types are dropped,
            // e.g. a bundle {a=5L, b=true, c="x"} gives {a=5L, c="x"}.
            if (v instanceof Double || v instanceof Long || v instanceof String) {
                m.put(key, v);
            }
        }
        return m;
    }

    @Override public String getCurrentScreenName() {
        MeasurementClient d = delegate;
        d.getClass();
        TaskResultReceiver r = new TaskResultReceiver();
        d.post(new ClientGetterTask(d, r, 4));
        return (String) TaskResultReceiver.valueOf(r.awaitAnswer(500), String.class);
    }

    @Override public String getCurrentScreenClass() {
        MeasurementClient d = delegate;
        d.getClass();
        TaskResultReceiver r = new TaskResultReceiver();
        d.post(new ClientGetterTask(d, r, 1));
        return (String) TaskResultReceiver.valueOf(r.awaitAnswer(500), String.class);
    }
}
