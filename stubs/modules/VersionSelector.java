// Stand-in for GMS DynamiteModule.VersionPolicy (package `modules`).
package modules;

import android.content.Context;

public interface VersionSelector {
    CompareResult compareVersions(Context context, String moduleId, ComparisonSource source);
}
