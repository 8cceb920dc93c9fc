// Stand-in for the device-fingerprint library's signal companion key (package `providers`): names a signal by its kind.
package providers;

public final class MergedProvider {
    public final int kind;

    public MergedProvider(int kind, int marker) {
        this.kind = kind;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof MergedProvider && (((MergedProvider) other).kind == kind);
    }

    @Override
    public int hashCode() {
        return kind;
    }
}
