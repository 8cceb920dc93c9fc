// Stand-in for the device-fingerprint library's package-manager data source (served by no
// registry reached here): the installed packages and system features of the device.
package app.core;

import android.content.pm.ApplicationInfo;
import android.content.pm.FeatureInfo;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

import storage.ComponentStore;

public class PackageManagerAdapter implements ComponentStore {
    public final PackageManager packageManager;

    public PackageManagerAdapter(PackageManager packageManager) {
        this.packageManager = packageManager;
    }

    public List<String> installedPackages() {
        List<String> names = new ArrayList<>();
        for (ApplicationInfo info : packageManager.getInstalledApplications(0)) {
            names.add(info.packageName);
        }
        return names;
    }

    public List<String> systemFeatures() {
        List<String> names = new ArrayList<>();
        FeatureInfo[] features = packageManager.getSystemAvailableFeatures();
        if (features != null) {
            for (FeatureInfo feature : features) {
                if (feature.name != null) {
                    names.add(feature.name);
                }
            }
        }
        return names;
    }
}
