// Stand-in for the measurement SDK's API interface (play-services-measurement-api, not served
// here) under the renamed package `measurement`: the 13 calls of app.analytics.MeasurementWrapper.
package measurement;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public interface MeasurementApi {
    long getUniqueId();

    int getConfigInt(String origin);

    void logEvent(String origin, String name, Bundle params);

    void setDefaultParams(Bundle params);

    void clearConditionalUserProperty(String name);

    String getAppInstanceId();

    String getGmpAppId();

    void setConditionalProperty(String origin, String name, Bundle params);

    List getConditionalUserProperties(String origin, String prefix);

    void setUserId(String userId);

    Map getUserProperties(String origin, String prefix, boolean includeInternal);

    String getCurrentScreenName();

    String getCurrentScreenClass();
}
