// Stand-in for the device-fingerprint library's signal base (served by no registry reached here): a signal's hashable
// string and its raw value.
package app.config;

public abstract class Value {
    public abstract String getValue();

    public abstract Object getRaw();

    @Override
    public String toString() {
        return getValue();
    }
}
