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
        d5_2.i(component);
    }

    public d4_2 b() {
        return c.b();
    }

    public void S() {
    }

    public void n(e_2 conditional, q7_2 app) {
        b().o.b(conditional.m.l, "Removing conditional user property");
    }

    public void D(e_2 conditional, q7_2 app) {
        b().o.b(conditional.m.l, "Setting conditional user property");
    }

    public void p(v_2 event, String appId) {
        b().o.a(appId, event, "Logging event for app");
    }

    public void u(String name, q7_2 app) {
        b().o.b(name, "Removing user property");
    }

    public void r(m7_2 property, q7_2 app) {
        b().o.b(property.l, "Setting user property");
    }
}
