// Stand-in for Crashlytics' FeatureFlagData under a shrunk name (same as settings.CacheFlags).
package p7;

import settings.CacheFlags;

public class b_2 extends CacheFlags {
    public b_2(boolean collectReports, boolean collectAnrs, boolean collectBuildIds) {
        super(collectReports, collectAnrs, collectBuildIds);
    }
}
