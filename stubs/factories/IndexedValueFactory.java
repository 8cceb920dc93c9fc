// Stand-in for the device-fingerprint library's signal companion key (package `factories`): names a signal by its kind.
package factories;

public final class IndexedValueFactory {
    public final int kind;

    public IndexedValueFactory(int kind, int marker) {
        this.kind = kind;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof IndexedValueFactory && (((IndexedValueFactory) other).kind == kind);
    }

    @Override
    public int hashCode() {
        return kind;
    }
}
