/*
 * Holds one string that getValue and getRaw return unchanged. Its static block builds the
 * ActivityProvider (index 22) and the type tag, and assigns factory above its declaration, which
 * Java permits only for assignment.
 */
package app.config;

import factories.ActivityProvider;

import schema.ValueKind;

public final class RawStringValue extends Value {
    public final String value;

    public RawStringValue(String str)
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

    public static final TypeTag type;
    static {
        factory = new ActivityProvider(22, 0);
        type = new TypeTag(ValueKind.V_2, null, 2);
    }

    public static final ActivityProvider factory;
}
