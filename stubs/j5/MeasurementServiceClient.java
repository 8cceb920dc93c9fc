// Stand-in for app-measurement internals (play-services-measurement, served by no registry reached here;
// package `j5`): the measurement service client (consent, identity, remote service).
package j5;

import java.util.EnumSet;

public class MeasurementServiceClient {
    public RemoteMeasurementService remote;
    private final Prefs prefs = new Prefs();
    private final Identity identity = new Identity();
    private final MeasurementLogger logger = new MeasurementLogger();
    private final MeasurementUtils utils = new MeasurementUtils();

    public static class Consent {
        public final EnumSet<ConsentType> granted = EnumSet.allOf(ConsentType.class);

        public boolean isGranted(ConsentType type) {
            return granted.contains(type);
        }
    }

    public static class StringPref {
        public String value;

        public void set(String value) {
            this.value = value;
        }
    }

    public static class Prefs {
        public final Consent consent = new Consent();
        public final StringPref appInstanceId = new StringPref();

        public Consent consent() {
            return consent;
        }
    }

    public static class Identity {
        public String appInstanceId;

        public void setAppInstanceId(String id) {
            appInstanceId = id;
        }
    }

    public Prefs prefs() {
        return prefs;
    }

    public MeasurementLogger logger() {
        return logger;
    }

    public Identity identity() {
        return identity;
    }

    public MeasurementUtils utils() {
        return utils;
    }

    /** Marks the service as used now (the idle timer restarts). */
    public void markUsed() {
    }
}
