/*
 * Plays several roles, chosen by the variant number fixed at construction. It looks up module
 * versions and compares local and remote versions into a direction code. It also parses a settings
 * JSON object into cache settings, maps a variant to a value class's TypeInfo, and derives a
 * hashed device identifier from a MediaDrm property.
 */
package app.config;

import android.content.Context;
import android.media.MediaDrm;
import android.media.UnsupportedSchemeException;
import android.os.Build;

import platform.ByteFormatters;

import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class MultiRoleProvider implements c5.c_2, c5.e_2, p7.e_2 {
    /**
     * Chooses the branch taken by e and selectTypeInfo. It is 17 by default, and 24 or 25 from the
     * single-argument object constructors.
     */
    public int variant;

    public MultiRoleProvider() {
        this.variant = 17;
    }

    /**
     * Reads the deviceUniqueId byte property from MediaDrm for the fixed scheme UUID. It then
     * hashes those bytes with the digest named by AlgorithmNames.DIGEST and formats the digest
     * through BYTE_FORMAT.
     */
    public static final String computeDeviceIdHash(MultiRoleProvider provider) throws UnsupportedSchemeException, IOException, NoSuchAlgorithmException {
        UUID uuid = new UUID(-1301668207276963122L, -6645017420763422227L);
        MediaDrm mediaDrm = new MediaDrm(uuid);
        byte[] deviceId;
        try {
            deviceId = mediaDrm.getPropertyByteArray("deviceUniqueId");
            // the SDK level is read but not used
            int sdkVersion = Build.VERSION.SDK_INT;
        } finally {
            // Release runs even when the property read throws. On that path no digest is computed.
            mediaDrm.release();
        }
        MessageDigest messageDigest = MessageDigest.getInstance(platform.AlgorithmNames.DIGEST.text());
        messageDigest.update(deviceId);
        return u9.i_2.l0(messageDigest.digest(), ByteFormatters.BYTE_FORMAT);
    }

    @Override // c5.c_2
    public final int a(Context context, String moduleId) {
        return c5.f_2.a(context, moduleId);
    }

    @Override // c5.c_2
    public final int d(Context context, String moduleId, boolean forceStaging) {
        return c5.f_2.d(context, moduleId, forceStaging);
    }

    @Override // c5.e_2
    public final c5.d_2 e(Context context, String moduleId, c5.c_2 versions) {
        switch (this.variant) {
            // Variant 20: both versions zero gives 0, and a strictly lower local version gives 1.
            // Anything else gives -1, so local 5 and remote 5 give -1.
            case 20:
                c5.d_2 result = new c5.d_2();
                result.a = versions.a(context, moduleId);
                int remoteVersion = versions.d(context, moduleId, true);
                result.b = remoteVersion;
                if (result.a == 0 && remoteVersion == 0) {
                    result.c = 0;
                    return result;
                }
                if (result.a < remoteVersion) {
                    result.c = 1;
                    return result;
                }
                result.c = -1;
                return result;
            // Variant 19 asks for the remote version only when the local one is 0. Local 3 gives
            // -1 without reading b; local 0 and remote 7 give 1.
            case 19:
                c5.d_2 result2 = new c5.d_2();
                int localVersion2 = versions.a(context, moduleId);
                result2.a = localVersion2;
                if (localVersion2 != 0) {
                    result2.c = -1;
                    return result2;
                }
                int remoteVersion2 = versions.d(context, moduleId, true);
                result2.b = remoteVersion2;
                if (remoteVersion2 != 0) {
                    result2.c = 1;
                    return result2;
                }
                result2.c = 0;
                return result2;
            // Other variants: both zero gives 0, a strictly higher local version gives -1, and
            // otherwise 1. So local 5 and remote 5 give 1, unlike variant 20.
            default:
                c5.d_2 result3 = new c5.d_2();
                result3.a = versions.a(context, moduleId);
                int remoteVersion3 = versions.d(context, moduleId, true);
                result3.b = remoteVersion3;
                if (result3.a == 0 && remoteVersion3 == 0) {
                    result3.c = 0;
                    return result3;
                }
                if (result3.a > remoteVersion3) {
                    result3.c = -1;
                    return result3;
                }
                result3.c = 1;
                return result3;
        }
    }

    @Override // p7.e_2
    public final settings.CacheSettings b(MultiRoleProvider provider, JSONObject json) throws JSONException {
        json.optInt("settings_version", 0);
        // Missing keys fall back to defaults: 3600 seconds of cache, 10.0 uploads per minute,
        // backoff base 1.2 and 60-second steps.
        int cacheDuration = json.optInt("cache_duration", 3600);
        double onDemandUploadRate = json.optDouble("on_demand_upload_rate_per_minute", 10.0);
        double onDemandBackoffBase = json.optDouble("on_demand_backoff_base", 1.2d);
        int onDemandBackoffStepSeconds = json.optInt("on_demand_backoff_step_duration_seconds", 60);
        // Without a session object the lookup runs on an empty JSONObject, so an absent
        // max_custom_exception_events is 8 either way.
        settings.SessionData sessionLogs = json.has("session")
                ? new settings.SessionData(json.getJSONObject("session").optInt("max_custom_exception_events", 8), 4)
                : new settings.SessionData(new JSONObject().optInt("max_custom_exception_events", 8), 4);
        // features is required, because getJSONObject throws JSONException when it is missing.
        // Only collect_reports defaults to true.
        JSONObject featuresObject = json.getJSONObject("features");
        boolean featureReports = featuresObject.optBoolean("collect_reports", true);
        boolean featureAnr = featuresObject.optBoolean("collect_anrs", false);
        boolean featureBuildIds = featuresObject.optBoolean("collect_build_ids", false);
        settings.CacheFlags features = new settings.CacheFlags(featureReports, featureAnr, featureBuildIds);
        // An explicit expires_at is used as given. Otherwise expiry is now plus cacheDuration in
        // milliseconds, computed as a long, so 3600 gives 3,600,000 ms ahead.
        long j = json.has("expires_at") ? json.optLong("expires_at") : System.currentTimeMillis() + (cacheDuration * 1000L);
        return new settings.CacheSettings(j, sessionLogs, features, onDemandUploadRate, onDemandBackoffBase, onDemandBackoffStepSeconds);
    }

    public float getScale(float progress, float total) {
        // Returns 1.0 for every variant and input.
        switch (this.variant) {
            default:
                return 1.0f;
        }
    }

    public final TypeInfo selectTypeInfo() {
        // Variants 0 through 11 pick the TypeInfo of the matching value class. Any other variant,
        // including 12 and the default 17, falls back to TextValueTwelve.
        switch (this.variant) {
            case 0:
                return TextValueZero.TYPE_INFO;
            case 1:
                return ConfigValueOne.TYPE_INFO;
            case 2:
                return ConfigValueTwo.TYPE_INFO;
            case 3:
                return ConfigValueThree.TYPE_INFO;
            case 4:
                return ConfigValueFour.TYPE_INFO;
            case 5:
                return ConfigValueFive.TYPE_INFO;
            case 6:
                return ConfigValueSix.TYPE_INFO;
            case 7:
                return ConfigValueSeven.TYPE_INFO;
            case 8:
                return ConfigValueEight.TYPE_INFO;
            case 9:
                return ConfigValueNine.TYPE_INFO;
            case 10:
                return TextValueTen.TYPE_INFO;
            case 11:
                return NumberValueEleven.TYPE_INFO;
            default:
                return TextValueTwelve.TYPE_INFO;
        }
    }

    public MultiRoleProvider(int variant) {
        this.variant = variant;
    }

    public MultiRoleProvider(int variant, int marker) {
        // only variants 1 to 13 are kept; any other value becomes 0
        this(variant >= 1 && variant <= 13 ? variant : 0);
    }

    /**
     * For a Dependency argument, overload resolution picks this constructor over the Object one,
     * giving variant 25 instead of 24.
     */
    public MultiRoleProvider(com.google.firebase.components.Dependency dependency) {
        this(25);
    }

    public MultiRoleProvider(Object source) {
        this(24);
    }
}
