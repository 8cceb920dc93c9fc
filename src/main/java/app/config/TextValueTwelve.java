/*
 * Wraps a string as a config value whose TYPE_INFO is the fallback selectTypeInfo returns for any
 * variant outside 0 to 11.
 */
package app.config;

public final class TextValueTwelve extends ConfigValue {
    public static final MultiRoleProvider DESCRIPTOR = new MultiRoleProvider(12, 0);
    public static final TypeInfo TYPE_INFO = new TypeInfo(model.ValueKind.PRIMARY, null, 2);
    public final String value;

    public TextValueTwelve(String str) {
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
