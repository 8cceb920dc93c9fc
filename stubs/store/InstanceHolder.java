// Stand-in for the fingerprint SDK's singleton holder (renamed `store`): the instance is a pair (config, service holder).
package store;

import android.content.Context;

import app.config.ServiceHolder;
import app.core.PackageManagerAdapter;
import databinding.AddedBidDialogBinding;

public final class InstanceHolder {
    public static AddedBidDialogBinding instance;
    public static InstanceConfig defaultConfig = new InstanceConfig();

    private InstanceHolder() {
    }

    public static AddedBidDialogBinding create(Context context, InstanceConfig config) {
        ServiceHolder holder = new ServiceHolder(null, null, null, null, null, null, null, null, null, null,
                new PackageManagerAdapter(context.getPackageManager()), null, null, null);
        return new AddedBidDialogBinding(config, holder);
    }
}
