// Stand-in for GMS DynamiteModule.VersionPolicy under a shrunk name.
package c5;

import android.content.Context;

public interface e_2 {
    d_2 e(Context context, String moduleId, c_2 versions);
}
