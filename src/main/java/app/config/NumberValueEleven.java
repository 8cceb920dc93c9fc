/*
 * Wraps a long as a config value whose descriptor has variant 11. asString gives its decimal text,
 * and asObject boxes it as a Long.
 */
package app.config;

public final class NumberValueEleven extends ConfigValue {
    public static final MultiRoleProvider DESCRIPTOR = new MultiRoleProvider(11, 0);
    public static final TypeInfo TYPE_INFO = new TypeInfo(model.ValueKind.PRIMARY, null, 1);
    public final long value;

    public NumberValueEleven(long value) {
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
