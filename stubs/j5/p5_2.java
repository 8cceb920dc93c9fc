// Stand-in for app-measurement internals (play-services-measurement, served by no registry reached here;
// shrunk to j5.p5_2): event-name table: c the names and a the names they map to (filled by the runtime).
package j5;

public final class p5_2 {
    public static String[] c = new String[0];
    public static String[] a = new String[0];

    private p5_2() {
    }
}
