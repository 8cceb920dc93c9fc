// Stand-in for the device-fingerprint library's text signal number 4 of the second family (class missing from the tree).
package app.config;

public final class ConfigValueFour extends ConfigValue {
    public static final TypeInfo TYPE_INFO = new TypeInfo(model.ValueKind.PRIMARY, null, 1);
    public final String value;

    public ConfigValueFour(String value) {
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
