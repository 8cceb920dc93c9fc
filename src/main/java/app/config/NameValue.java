/*
 * Holds one string that getValue and getRaw return unchanged. The static block creates the
 * class-wide ActivityProvider (index 24) and a type tag when the class loads.
 */
package app.config;

import factories.ActivityProvider;

import schema.ValueKind;

public final class NameValue extends Value {
    public final String value;
    public static final TypeTag type;
    public static final ActivityProvider factory;
    static {
        factory = new ActivityProvider(24, 0);
        type = new TypeTag(ValueKind.V_1, null, 3);
    }

    public NameValue(String str)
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
