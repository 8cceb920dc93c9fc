// Stand-in for GMS DynamiteModule.VersionPolicy.IVersions (package `modules`): the local and
// remote versions of a dynamite module.
package modules;

import android.content.Context;

public interface ComparisonSource {
    int getLocalVersion(Context context, String moduleId);

    int getRemoteVersion(Context context, String moduleId, boolean forceStaging);
}
