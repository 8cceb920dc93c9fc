// Stand-in for app-measurement internals (play-services-measurement, served by no registry reached here;
// package `j5`): the measurement runtime: scheduler, logger, utils, name formatter.
package j5;

public class MeasurementRuntime {
    public final WorkerScheduler scheduler = new WorkerScheduler();
    public final MeasurementLogger logger = new MeasurementLogger();
    public final MeasurementUtils utils = new MeasurementUtils();
    public final MeasurementLogger formatter = logger;

    /** Checks that a component is there. */
    public static void checkInitialized(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static void checkPresent(Object component) {
        checkInitialized(component);
    }
}
