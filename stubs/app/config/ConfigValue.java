// Stand-in for the device-fingerprint library's second signal base (served by no registry reached here): a signal's
// hashable string and its raw value.
package app.config;

public abstract class ConfigValue {
    public abstract String asString();

    public abstract Object asObject();

    @Override
    public String toString() {
        return asString();
    }
}
