// Stand-in for app-measurement internals (play-services-measurement, served by no registry reached here;
// shrunk to `j5.r4_2`): the install-referrer client over the measurement runtime.
package j5;

public class r4_2 {
    public final d5_2 a;

    public r4_2(d5_2 measurement) {
        this.a = measurement;
    }
}
