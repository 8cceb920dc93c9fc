// Stand-in for app-measurement internals (play-services-measurement, served by no registry reached here;
// package `j5`): the measurement upload engine.
package j5;

public class UploadEngine {
    public final MeasurementStore store;
    public final ConfigStore configStore = new ConfigStore();
    public final MeasurementSerializer serializer = new MeasurementSerializer();

    public UploadEngine(MeasurementStore store) {
        this.store = store;
    }

    /** Checks that a component is initialized. */
    public static void checkInitialized(Object component) {
        MeasurementRuntime.checkInitialized(component);
    }

    public MeasurementLogger logger() {
        return store.logger();
    }

    public void checkOnWorker() {
    }

    public void removeConditionalUserProperty(ConditionalUserProperty conditional, AppMetadata app) {
        logger().verbose.logValue(conditional.property.name, "Removing conditional user property");
    }

    public void setConditionalUserProperty(ConditionalUserProperty conditional, AppMetadata app) {
        logger().verbose.logValue(conditional.property.name, "Setting conditional user property");
    }

    public void logEvent(MeasurementEvent event, String appId) {
        logger().verbose.logValues(appId, event, "Logging event for app");
    }

    public void removeUserProperty(String name, AppMetadata app) {
        logger().verbose.logValue(name, "Removing user property");
    }

    public void setUserProperty(UserProperty property, AppMetadata app) {
        logger().verbose.logValue(property.name, "Setting user property");
    }
}
