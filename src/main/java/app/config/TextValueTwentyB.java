/*
 * Wraps a string as a SECONDARY config value described by an ActivityProvider of variant 20. Both
 * accessors return the stored string unchanged.
 */
package app.config;

public final class TextValueTwentyB extends ConfigValue {
    public static final factories.ActivityProvider DESCRIPTOR = new factories.ActivityProvider(20, 0);
    public static final TypeInfo TYPE_INFO = new TypeInfo(model.ValueKind.SECONDARY, null, 2);
    public final String value;

    public TextValueTwentyB(String str) {
        super();
        this.value = str;
    }

    @Override
    public String asString() {
        return this.value;
    }

    @Override
    public Object asObject() {
        return this.value;
    }
}
