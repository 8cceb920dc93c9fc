// Stand-in for GMS DynamiteModule's static version lookups under a shrunk name: the local
// version is the MODULE_VERSION of a bundled module descriptor (0 when none is bundled); there is
// no Google Play services provider here, so the remote version is 0.
package c5;

import android.content.Context;

public final class f_2 {
    private f_2() {
    }

    public static int a(Context context, String moduleId) {
        try {
            Class<?> descriptor = context.getApplicationContext().getClassLoader()
                    .loadClass("com.google.android.gms.dynamite.descriptors." + moduleId + ".ModuleDescriptor");
            return descriptor.getDeclaredField("MODULE_VERSION").getInt(null);
        } catch (ReflectiveOperationException e) {
            return 0;
        }
    }

    public static int d(Context context, String moduleId, boolean forceStaging) {
        return 0;
    }
}
