// Stand-in for the device-fingerprint library's signal companion key under the package `providers`: the same key as factories.ActivityProvider.
package providers;

public final class ActivityProvider extends factories.ActivityProvider {
    public ActivityProvider(int kind, int marker) {
        super(kind, marker);
    }
}
