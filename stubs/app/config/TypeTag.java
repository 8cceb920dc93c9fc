// Stand-in for the device-fingerprint library's signal type descriptor: its stability kinds and version.
package app.config;

public class TypeTag {
    public final Enum<?> primary;
    public final Enum<?> secondary;
    public final int version;

    public TypeTag(Enum<?> primary, Enum<?> secondary, int version) {
        this.primary = primary;
        this.secondary = secondary;
        this.version = version;
    }
}
