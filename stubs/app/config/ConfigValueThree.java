// Stand-in for the device-fingerprint library's text signal number 3 of the second family (class missing from the tree).
package app.config;

public final class ConfigValueThree extends ConfigValue {
    public static final TypeInfo TYPE_INFO = new TypeInfo(model.ValueKind.PRIMARY, null, 1);
    public final String value;

    public ConfigValueThree(String value) {
        this.value = value;
    }

    @Override
    public String asString() {
        return value;
    }

    @Override
    public Object asObject() {
        return value;
    }
}
