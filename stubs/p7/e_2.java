// Stand-in for Crashlytics' SettingsJsonTransform under a shrunk name: builds the settings from
// their JSON.
package p7;

import org.json.JSONException;
import org.json.JSONObject;

import app.config.MultiRoleProvider;

import settings.CacheSettings;

public interface e_2 {
    CacheSettings b(MultiRoleProvider provider, JSONObject json) throws JSONException;
}
