/*
 * Holds one string that getValue and getRaw return unchanged. A static block creates the
 * class-wide MultiRoleProvider with index 2 and the type tag once the class loads.
 */
package app.config;

import schema.ValueKind;

public final class QuotedStringValue extends Value {
    public final String value;
    public static final MultiRoleProvider factory;
    public static final TypeTag type;
    static {
        factory = new MultiRoleProvider(2, 0);
        type = new TypeTag(ValueKind.V_2, null, 2);
    }

    public QuotedStringValue(String str) {
        this.value = str;
    }

    @Override
    public final String getValue() {
        return value;
    }

    @Override
    public final Object getRaw() {
        return value;
    }
}
