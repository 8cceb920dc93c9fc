/*
 * Holds one string that getValue and getRaw both return unchanged. The static block builds the
 * class-wide IndexedValueFactory with index 25 and a type tag when the class is first loaded.
 */
package app.config;

import factories.IndexedValueFactory;

import schema.ValueKind;

public final class HashValue extends Value {
    public static final IndexedValueFactory factory;
    public final String value;
    public static final TypeTag type;
    static {
        factory = new IndexedValueFactory(25, 0);
        type = new TypeTag(ValueKind.V_1, null, 2);
    }

    public HashValue(String str) {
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
