// Stand-in for the device-fingerprint library's text signal number 5 of the first family (class missing from the tree).
package app.config;

public final class ValueFive extends Value {
    public static final TypeTag type = new TypeTag(schema.ValueKind.V_1, null, 1);
    public final String value;

    public ValueFive(String value) {
        this.value = value;
    }

    @Override
    public String getValue() {
        return value;
    }

    @Override
    public Object getRaw() {
        return value;
    }
}
