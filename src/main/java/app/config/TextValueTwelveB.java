/*
 * Wraps a string as a config value with a CombinedProvider descriptor of variant 12. asString and
 * asObject both return the stored string unchanged.
 */
package app.config;

public final class TextValueTwelveB extends ConfigValue {
    public static final CombinedProvider DESCRIPTOR = new CombinedProvider(12, 0);
    public static final TypeInfo TYPE_INFO = new TypeInfo(model.ValueKind.PRIMARY, null, 2);
    public final String value;

    public TextValueTwelveB(String str) {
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
