/*
 * Holds one string that getValue and getRaw both return unchanged. A static block creates the
 * class-wide MultiRoleProvider (index 5) and the type tag when the class loads.
 */
package app.config;

import schema.ValueKind;

public final class EmailValue extends Value {
    public final String value;
    public static final TypeTag type;
    public static final MultiRoleProvider factory;
    static {
        factory = new MultiRoleProvider(5, 0);
        type = new TypeTag(ValueKind.V_1, null, 2);
    }

    public EmailValue(String str)
    {
        this.value = str;
    }

    @Override
    public final String getValue() {
        return this.value;
    }

    @Override
    public final Object getRaw() {
        return this.value;
    }
}
