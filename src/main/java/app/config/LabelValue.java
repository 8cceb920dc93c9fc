/*
 * Holds a label string that getValue and getRaw return as is. A static block creates the shared
 * MultiRoleProvider (index 3) and the type tag once the class loads.
 */
package app.config;

import schema.ValueKind;

public final class LabelValue extends Value {
    public static final MultiRoleProvider factory;
    public final String value;
    public static final TypeTag type;
    static {
        factory = new MultiRoleProvider(3, 0);
        type = new TypeTag(ValueKind.V_1, null, 1);
    }

    public LabelValue(String value)
    {
        this.value = value;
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
