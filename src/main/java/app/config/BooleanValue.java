/*
 * Wraps one boolean as a config value: getValue gives "true" or "false" and getRaw gives the boxed
 * Boolean. The static block sets up the shared factory and type tag once, when the class loads.
 */
package app.config;

import schema.ValueKind;

public final class BooleanValue extends Value {
    public final boolean value;

    public BooleanValue(boolean value)
    {
        this.value = value;
    }

    @Override
    public final String getValue() {
        return String.valueOf(this.value);
    }

    @Override
    public final Object getRaw() {
        return Boolean.valueOf(this.value);
    }
    public static final TypeTag type;
    static {
        // The two-argument constructor keeps kind 1, so getValueType on this factory returns
        // BooleanValue.type.
        factory = new SettingsHelper(1, 0);
        type = new TypeTag(ValueKind.V_1, null, 2);
    }

    public static final SettingsHelper factory;
}
