/*
 * Wraps a string as a config value whose TYPE_INFO is what selectTypeInfo returns for variant 0.
 * Both accessors return the string.
 */
package app.config;

public final class TextValueZero extends ConfigValue {
    public static final MultiRoleProvider DESCRIPTOR = new MultiRoleProvider(0, 0);
    public static final TypeInfo TYPE_INFO = new TypeInfo(model.ValueKind.PRIMARY, null, 3);
    public final String value;

    public TextValueZero(String str) {
        super();
        this.value = str;
    }

    @Override
    public String asString() {
        return this.value;
    }

    @Override
    public Object asObject() {
        return this.value;
    }
}
