// Stand-in for app-measurement internals (play-services-measurement, served by no registry reached here;
// package `j5`): event-name table: names and the mappedNames they map to (filled by the runtime).
package j5;

public final class EventNames {
    public static String[] names = new String[0];
    public static String[] mappedNames = new String[0];

    private EventNames() {
    }
}
