// Stand-in for app-measurement internals (play-services-measurement, served by no registry reached here;
// shrunk to `j5.e5_2`): the measurement service (c its engine).
package j5;

public class e5_2 {
    public final i7_2 c;

    public e5_2(i7_2 engine) {
        this.c = engine;
    }

    public void D(v_2 event, q7_2 app) {
        c.p(event, app.k);
    }
}
