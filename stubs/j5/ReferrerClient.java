// Stand-in for app-measurement internals (play-services-measurement, served by no registry reached here;
// package `j5`): the install-referrer client over the measurement runtime.
package j5;

public class ReferrerClient {
    public final MeasurementRuntime runtime;

    public ReferrerClient(MeasurementRuntime measurement) {
        this.runtime = measurement;
    }
}
