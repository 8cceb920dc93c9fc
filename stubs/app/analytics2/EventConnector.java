// Stand-in for firebase-measurement-connector's AnalyticsConnector under the app package
// `app.analytics2`: logs events and registers per-origin listeners.
package app.analytics2;

import android.os.Bundle;

import handles.Registration;

public interface EventConnector {
    void logEvent(String origin, String name, Bundle params);

    Registration registerListener(Registration registration, String origin);
}
