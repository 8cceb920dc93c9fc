/*
 * Wraps a string as a SECONDARY config value described by an ActivityProvider of variant 29.
 * asString and asObject both return the stored string unchanged.
 */
package app.config;

public final class TextValueTwentyNineB extends ConfigValue {
    public static final factories.ActivityProvider DESCRIPTOR = new factories.ActivityProvider(29, 0);
    public static final TypeInfo TYPE_INFO = new TypeInfo(model.ValueKind.SECONDARY, null, 1);
    public final String value;

    public TextValueTwentyNineB(String str) {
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
