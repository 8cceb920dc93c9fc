/*
 * Stores one string that getValue and getRaw return as is. The static block assigns factory before
 * its declaration further down, which Java allows for a plain assignment but not for a read.
 */
package app.config;

import factories.IndexedValueFactory;

import schema.ValueKind;

public final class PlainStringValue extends Value {
    public final String value;

    public PlainStringValue(String str)
    {
        this.value = str;
    }

    @Override
    public final String getValue() {
        return value;
    }

    @Override
    public final Object getRaw() {
        return value;
    }
    public static final TypeTag type;
    static {
        factory = new IndexedValueFactory(22, 0);
        type = new TypeTag(ValueKind.V_2, null, 1);
    }

    public static final IndexedValueFactory factory;
}
