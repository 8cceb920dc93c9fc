// Stand-in for Crashlytics' Settings under a shrunk name (same as settings.CacheSettings).
package p7;

import settings.CacheSettings;

public class c_2 extends CacheSettings {
    public c_2(long expiresAtMillis, x0.t_2 sessionData, b_2 featureFlags,
            double onDemandUploadRatePerMinute, double onDemandBackoffBase, int onDemandBackoffStepDurationSeconds) {
        super(expiresAtMillis, sessionData, featureFlags, onDemandUploadRatePerMinute, onDemandBackoffBase,
                onDemandBackoffStepDurationSeconds);
    }
}
