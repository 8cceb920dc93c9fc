// Stand-in for GMS DynamiteModule.VersionPolicy.IVersions under a shrunk name (same as
// modules.ComparisonSource): a = local version, d = remote version.
package c5;

import android.content.Context;

import modules.ComparisonSource;

public interface c_2 extends ComparisonSource {
    int a(Context context, String moduleId);

    int d(Context context, String moduleId, boolean forceStaging);

    @Override
    default int getLocalVersion(Context context, String moduleId) {
        return a(context, moduleId);
    }

    @Override
    default int getRemoteVersion(Context context, String moduleId, boolean forceStaging) {
        return d(context, moduleId, forceStaging);
    }
}
