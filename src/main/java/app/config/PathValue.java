/*
 * Holds a path string that getValue and getRaw both return unchanged. The static block builds the
 * shared ActivityProvider with index 26 and the class type tag on first load.
 */
package app.config;

import factories.ActivityProvider;

import schema.ValueKind;

public final class PathValue extends Value {
    public static final ActivityProvider factory;
    public final String value;
    public static final TypeTag type;
    static {
        factory = new ActivityProvider(26, 0);
        type = new TypeTag(ValueKind.V_1, null, 2);
    }

    public PathValue(String id)
    {
        this.value = id;
    }
    @Override
    public final Object getRaw() {
        return this.value;
    }

    @Override
    public final String getValue() {
        return this.value;
    }


}
