// Stand-in for app-measurement internals (play-services-measurement, served by no registry reached here;
// shrunk to `j5.d5_2`): the measurement runtime: scheduler, logger, utils, name formatter.
package j5;

public class d5_2 {
    public final x4_2 j = new x4_2();
    public final d4_2 i = new d4_2();
    public final n7_2 l = new n7_2();
    public final d4_2 m = i;

    /** Checks that a component is there. */
    public static void i(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static void h(Object component) {
        i(component);
    }
}
