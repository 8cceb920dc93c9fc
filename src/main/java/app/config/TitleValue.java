/*
 * Holds a title string that getValue and getRaw both return unchanged. The static block creates
 * the class-wide ActivityProvider with index 25 and a type tag on first load.
 */
package app.config;

import factories.ActivityProvider;

import schema.ValueKind;

public final class TitleValue extends Value {
    public final String value;
    public static final TypeTag type;
    public static final ActivityProvider factory;
    static {
        factory = new ActivityProvider(25, 0);
        type = new TypeTag(ValueKind.V_1, null, 2);
    }

    public TitleValue(String str)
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
