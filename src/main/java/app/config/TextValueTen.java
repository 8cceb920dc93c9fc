/*
 * Wraps a string as a SECONDARY config value whose TYPE_INFO is what selectTypeInfo returns for
 * variant 10. Both accessors return the string.
 */
package app.config;

public final class TextValueTen extends ConfigValue {
    public static final MultiRoleProvider DESCRIPTOR = new MultiRoleProvider(10, 0);
    public static final TypeInfo TYPE_INFO = new TypeInfo(model.ValueKind.SECONDARY, null, 2);
    public final String value;

    public TextValueTen(String str) {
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
