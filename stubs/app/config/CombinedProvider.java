// Stand-in for the device-fingerprint library's signal companion key (package `app.config`): names a signal by its kind.
package app.config;

public final class CombinedProvider {
    public final int kind;

    public CombinedProvider(int kind, int marker) {
        this.kind = kind;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CombinedProvider && (((CombinedProvider) other).kind == kind);
    }

    @Override
    public int hashCode() {
        return kind;
    }
}
