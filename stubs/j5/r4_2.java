// Stand-in for app-measurement internals (play-services-measurement, served by no registry reached here;
// shrunk to `j5.r4_2`): the install-referrer client over the measurement runtime.
package j5;

public class r4_2 {
    public final MeasurementRuntime a;

    public r4_2(MeasurementRuntime measurement) {
        this.a = measurement;
    }
}
