// Stand-in for Crashlytics' AnalyticsEventLogger (package `analytics`).
package analytics;

import android.os.Bundle;

public interface AnalyticsListener {
    void logAnalyticsEvent(Bundle bundle);
}
