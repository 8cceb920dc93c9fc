/*
 * Works out, once and at construction, whether data collection starts enabled for one app id, and
 * keeps the answer as an immutable flag. A preference stored in device-protected storage is
 * checked first. If it is absent, the application's manifest meta-data is checked. If neither
 * holds the key, or the package lookup fails, the result is true.
 */
package app.datacollection;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

public final class DataCollectionConfig {
    /**
     * Set only in the constructor, so a preference or manifest value that changes later is not
     * seen by an existing instance.
     */
    public final boolean dataCollectionEnabled;

    public DataCollectionConfig(Context applicationContext, String firebaseAppId) {
        boolean defaultValue;
        // Device-protected storage can be read before the user unlocks the device; when the helper
        // returns null, the ordinary application context is used instead.
        Context protectedCtx = ContextCompat.createDeviceProtectedStorageContext(applicationContext);
        Context deviceProtectedCtx = protectedCtx != null ? protectedCtx : applicationContext;
        // The file name ends with the app id, so each app id has its own stored flag and they do
        // not overwrite each other.
        SharedPreferences prefs = deviceProtectedCtx.getSharedPreferences(
                "com.google.firebase.common.prefs:" + firebaseAppId, 0);
        // A stored preference takes precedence over the manifest value, so a choice made at
        // runtime overrides the build-time default.
        if (prefs.contains("firebase_data_collection_default_enabled")) {
            defaultValue = prefs.getBoolean("firebase_data_collection_default_enabled", true);
        } else {
            try {
                PackageManager pm = deviceProtectedCtx.getPackageManager();
                if (pm != null) {
                    ApplicationInfo appInfo =
                            pm.getApplicationInfo(deviceProtectedCtx.getPackageName(), 128);
                    // A null info object, a null meta-data bundle or an absent key each fall
                    // through to the default of true.
                    if (appInfo != null
                            && appInfo.metaData != null
                            && appInfo.metaData.containsKey(
                            "firebase_data_collection_default_enabled")) {
                        defaultValue =
                                appInfo.metaData.getBoolean("firebase_data_collection_default_enabled");
                    } else {
                        defaultValue = true;
                    }
                } else {
                    defaultValue = true;
                }
            } catch (PackageManager.NameNotFoundException e) {
                // A package that cannot be found also yields true rather than propagating the
                // exception.
                defaultValue = true;
            }
        }

        dataCollectionEnabled = defaultValue;
    }
}
