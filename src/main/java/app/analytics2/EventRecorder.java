/*
 * Filters analytics events and forwards the accepted ones to a measurement backend, and registers
 * at most one listener handler per origin. logEvent passes an event through three EventFilter
 * checks before posting a LogEventTask on the backend's client. registerListener builds a handler
 * only for the "fiam" and "clx" origins. It stores that handler in the listeners map under its
 * origin and returns a Registration bound to this recorder. Every other outcome returns null.
 */
package app.analytics2;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.MeasurementClient;
import com.google.android.gms.internal.measurement.LogEventTask;

import aa.Preconditions;
import binding.FiamListenerHolder;
import events.DeferredTask;
import events.EventFilter;
import handles.Registration;
import measurement.MeasurementBackend;

import java.util.HashSet;
import java.util.concurrent.ConcurrentHashMap;

public final class EventRecorder implements EventConnector {
    /**
     * The field is volatile, so a write from one thread is seen by readers on other threads.
     */
    public static volatile EventRecorder instance;
    public final MeasurementBackend backend;
    /**
     * Maps each origin string to its handler object. ConcurrentHashMap allows neither null keys
     * nor null values.
     */
    public final ConcurrentHashMap listeners;

    public EventRecorder(MeasurementBackend measurementBackend) {
        Preconditions.checkNotNull(measurementBackend);
        this.backend = measurementBackend;
        this.listeners = new ConcurrentHashMap<>();
    }

    public final void logEvent(String origin, String name, Bundle params) {
        if (EventFilter.excludedOrigins.contains(origin)) {
            return;
        }
        if (!EventFilter.isValidEvent(name, params)) {
            return;
        }
        if (!EventFilter.isAllowedForOrigin(origin, name, params)) {
            return;
        }
        // For this one origin and name pair, the caller's Bundle is changed in place before it is
        // posted.
        if ("clx".equals(origin) && "_ae".equals(name)) {
            params.putLong("_r", 1L);
        }
        MeasurementClient client = (MeasurementClient) this.backend.client;
        // getClass() throws NullPointerException when the backend has no client, so the check
        // fails before any task is built.
        client.getClass();
        client.post(new LogEventTask(client, origin, name, params));
    }

    public final Registration registerListener(Registration registration, String origin) {
        if (EventFilter.excludedOrigins.contains(origin)) {
            return null;
        }
        // Goes on only when the origin is empty or has no stored handler. A second registration
        // for the same non-empty origin returns null.
        if (origin.isEmpty() || !this.listeners.containsKey(origin) || this.listeners.get(origin) == null) {
            boolean equals = "fiam".equals(origin);
            MeasurementBackend measurementBackend = this.backend;
            Object handler;
            if (equals) {
                FiamListenerHolder fiamHolder = new FiamListenerHolder();
                handler = fiamHolder;
                fiamHolder.callback = registration;
                fiamHolder.backend = measurementBackend;
                DeferredTask deferredTask = new DeferredTask(0, fiamHolder);
                fiamHolder.task = deferredTask;
                // The deferred task is registered with the backend before the holder's name set is
                // created.
                measurementBackend.registerListener(deferredTask);
                fiamHolder.names = new HashSet();
            } else if ("clx".equals(origin)) {
                handler = new androidx.activity.result.d_2(measurementBackend, registration);
            } else {
                handler = null;
            }
            // Origins other than "fiam" and "clx" get no handler, so nothing is stored and null is
            // returned.
            if (handler != null) {
                this.listeners.put(origin, handler);
                return new Registration(this, origin, 18);
            }
            return null;
        }
        return null;
    }
}
