// Stand-in for app-measurement internals (play-services-measurement, served by no registry reached here;
// shrunk to `j5.e_2`): a conditional user property (m the property).
package j5;

public class e_2 {
    public final m7_2 m;

    public e_2(m7_2 property) {
        this.m = property;
    }
}
