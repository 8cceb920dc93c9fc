// Stand-in for app-measurement internals (play-services-measurement, served by no registry reached here;
// package `j5`): an event (name, params, origin, time).
package j5;

public class MeasurementEvent {
    public final String name;
    public final EventParams params;
    public final String origin;
    public final long time;

    public MeasurementEvent(String name, EventParams params, String origin, long time) {
        this.name = name;
        this.params = params;
        this.origin = origin;
        this.time = time;
    }

    @Override
    public String toString() {
        return "origin=" + origin + ",name=" + name + ",params=" + (params == null ? null : params.bundle);
    }
}
