// Stand-in for the device-fingerprint library's signal companion key (package `factories`): names a signal by its kind.
package factories;

public class ActivityProvider {
    public final int kind;

    public ActivityProvider(int kind, int marker) {
        this.kind = kind;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ActivityProvider && (((ActivityProvider) other).kind == kind);
    }

    @Override
    public int hashCode() {
        return kind;
    }
}
