/*
 * Stores an identifier string that getValue and getRaw return unchanged. Its static factory is a
 * SettingsHelper of kind 2, and getValueType maps that kind back to this class's type tag.
 */
package app.config;

import schema.ValueKind;

public final class IdentifierValue extends Value {
    public static final TypeTag type;
    public final String value;

    @Override
    public final String getValue()
    {
        return this.value;
    }

    @Override
    public final Object getRaw() {
        return this.value;
    }
    public static final SettingsHelper factory;
    static {
        factory = new SettingsHelper(2, 0);
        type = new TypeTag(ValueKind.V_1, null, 1);
    }

    public IdentifierValue(String id)
    {
        this.value = id;
    }
}
