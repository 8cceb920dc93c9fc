// Stand-in for app-measurement internals (play-services-measurement, served by no registry reached here;
// shrunk to `j5.i7_2`): the measurement upload engine.
package j5;

public class i7_2 {
    public final l_2 c;
    public final t4_2 a = new t4_2();
    public final k7_2 g = new k7_2();

    public i7_2(l_2 store) {
        this.c = store;
    }

    /** Checks that a component is initialized. */
    public static void q(Object component) {
        MeasurementRuntime.checkInitialized(component);
    }

    public MeasurementLogger b() {
        return c.b();
    }

    public void S() {
    }

    public void n(e_2 conditional, q7_2 app) {
        b().verbose.logValue(conditional.m.l, "Removing conditional user property");
    }

    public void D(e_2 conditional, q7_2 app) {
        b().verbose.logValue(conditional.m.l, "Setting conditional user property");
    }

    public void p(v_2 event, String appId) {
        b().verbose.logValues(appId, event, "Logging event for app");
    }

    public void u(String name, q7_2 app) {
        b().verbose.logValue(name, "Removing user property");
    }

    public void r(m7_2 property, q7_2 app) {
        b().verbose.logValue(property.l, "Setting user property");
    }
}
