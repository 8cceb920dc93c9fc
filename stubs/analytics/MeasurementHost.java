// Stand-in for the measurement host (firebase-analytics internals, renamed `analytics`).
package analytics;

public class MeasurementHost {
    public boolean enabled = true;

    public boolean isEnabled() {
        return enabled;
    }
}
