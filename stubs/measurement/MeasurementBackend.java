// Stand-in for the measurement SDK front (AppMeasurementSdk, not served here) under the renamed
// package `measurement`: holds the client and registers event listeners with it.
package measurement;

import com.google.android.gms.internal.measurement.MeasurementClient;

public class MeasurementBackend {
    public final Object client;

    public MeasurementBackend(MeasurementClient client) {
        this.client = client;
    }

    public void registerListener(Object listener) {
        MeasurementClient c = (MeasurementClient) client;
        synchronized (c) {
            c.listeners.add(listener);
        }
    }
}
