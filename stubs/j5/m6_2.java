// Stand-in for app-measurement internals (play-services-measurement, served by no registry reached here;
// shrunk to `j5.m6_2`): the measurement service client (consent, identity, remote service).
package j5;

import java.util.EnumSet;

public class m6_2 {
    public y3 e;
    private final Prefs prefs = new Prefs();
    private final Identity identity = new Identity();
    private final MeasurementLogger logger = new MeasurementLogger();
    private final MeasurementUtils utils = new MeasurementUtils();

    public static class Consent {
        public final EnumSet<n5_2> granted = EnumSet.allOf(n5_2.class);

        public boolean f(n5_2 type) {
            return granted.contains(type);
        }
    }

    public static class StringPref {
        public String value;

        public void g(String value) {
            this.value = value;
        }
    }

    public static class Prefs {
        public final Consent consent = new Consent();
        public final StringPref g = new StringPref();

        public Consent y() {
            return consent;
        }
    }

    public static class Identity {
        public String appInstanceId;

        public void I(String id) {
            appInstanceId = id;
        }
    }

    public Prefs n() {
        return prefs;
    }

    public MeasurementLogger b() {
        return logger;
    }

    public Identity s() {
        return identity;
    }

    public MeasurementUtils o() {
        return utils;
    }

    /** Marks the service as used now (the idle timer restarts). */
    public void J() {
    }
}
