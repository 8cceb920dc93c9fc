/*
 * Holds a URL string that getValue and getRaw return unchanged. Its factory is a SettingsHelper of
 * kind 4, which getValueType maps back to UrlValue.type.
 */
package app.config;

import schema.ValueKind;

public final class UrlValue extends Value {
    public static final SettingsHelper factory;
    public final String value;
    public static final TypeTag type;
    static {
        factory = new SettingsHelper(4, 0);
        type = new TypeTag(ValueKind.V_2, null, 2);
    }
    public UrlValue(String str) {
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
