/*
 * Holds a key string that getValue and getRaw both return unchanged. The static block creates the
 * class-wide IndexedValueFactory with index 26 and a type tag on first class load.
 */
package app.config;

import factories.IndexedValueFactory;

import schema.ValueKind;

public final class KeyValue extends Value {
    public static final TypeTag type;
    public static final IndexedValueFactory factory;
    public final String value;
    static {
        factory = new IndexedValueFactory(26, 0);
        type = new TypeTag(ValueKind.V_2, null, 2);
    }

    public KeyValue(String str)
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
