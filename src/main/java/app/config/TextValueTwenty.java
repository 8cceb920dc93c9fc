/*
 * Wraps a string as a config value described by a MergedProvider of variant 20. asString and
 * asObject both return the stored string unchanged.
 */
package app.config;

public final class TextValueTwenty extends ConfigValue {
    public static final providers.MergedProvider DESCRIPTOR = new providers.MergedProvider(20, 0);
    public static final TypeInfo TYPE_INFO = new TypeInfo(model.ValueKind.PRIMARY, null, 2);
    public final String value;

    public TextValueTwenty(String str) {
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
