/*
 * Wraps an int: getValue renders it in decimal, such as "-42", and getRaw autoboxes it to an
 * Integer. The static block creates the class-wide IndexedValueFactory (index 24) and the type
 * tag.
 */
package app.config;

import factories.IndexedValueFactory;

import schema.ValueKind;

public final class IntValue extends Value {
    public final int value;

    public IntValue(int value) {
        this.value = value;
    }

    @Override
    public final String getValue() {
        return String.valueOf(this.value);
    }

    @Override
    public final Object getRaw() {
        return this.value;
    }
    public static final TypeTag type;
    public static final IndexedValueFactory factory;
    static {
        factory = new IndexedValueFactory(24, 0);
        type = new TypeTag(ValueKind.V_2, null, 1);
    }

}
