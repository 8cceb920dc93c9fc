// Stand-in for Crashlytics' SettingsJsonTransform (package `settings`).
package settings;

import org.json.JSONObject;

import app.config.MultiRoleProvider;

public interface SettingsFactory {
    CacheSettings buildSettings(MultiRoleProvider provider, JSONObject json);
}
