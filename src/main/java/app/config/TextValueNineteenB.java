/*
 * Wraps a string as a config value described by an ActivityProvider of variant 19. asString and
 * asObject both return the stored string unchanged.
 */
package app.config;

public final class TextValueNineteenB extends ConfigValue {
    public static final factories.ActivityProvider DESCRIPTOR = new factories.ActivityProvider(19, 0);
    public static final TypeInfo TYPE_INFO = new TypeInfo(model.ValueKind.PRIMARY, null, 2);
    public final String value;

    public TextValueNineteenB(String str) {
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
