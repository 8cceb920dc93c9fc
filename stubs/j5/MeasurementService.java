// Stand-in for app-measurement internals (play-services-measurement, served by no registry reached here;
// package `j5`): the measurement service over its upload engine.
package j5;

public class MeasurementService {
    public final UploadEngine engine;

    public MeasurementService(UploadEngine engine) {
        this.engine = engine;
    }

    public void logEvent(MeasurementEvent event, AppMetadata app) {
        engine.logEvent(event, app.appId);
    }
}
