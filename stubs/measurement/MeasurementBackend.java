// Stand-in for the measurement SDK front (AppMeasurementSdk, not served here) under the renamed
// package `measurement`: holds the client and registers event listeners with it.
package measurement;

import com.google.android.gms.internal.measurement.f1_2;

public class MeasurementBackend {
    public final Object client;

    public MeasurementBackend(f1_2 client) {
        this.client = client;
    }

    public void registerListener(Object listener) {
        f1_2 c = (f1_2) client;
        synchronized (c) {
            c.listeners.add(listener);
        }
    }
}
