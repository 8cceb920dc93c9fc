/*
 * Wraps a long as a config value with a CombinedProvider descriptor of variant 10. asString gives
 * decimal text, and asObject returns the boxed Long.
 */
package app.config;

public final class NumberValueTen extends ConfigValue {
    public static final CombinedProvider DESCRIPTOR = new CombinedProvider(10, 0);
    public static final TypeInfo TYPE_INFO = new TypeInfo(model.ValueKind.PRIMARY, null, 1);
    public final long value;

    public NumberValueTen(long value) {
        this.value = value;
    }

    @Override
    public String asString() {
        return String.valueOf(this.value);
    }

    @Override
    public Object asObject() {
        return this.value;
    }
}
