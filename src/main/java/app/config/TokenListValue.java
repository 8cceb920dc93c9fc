/*
 * Wraps a list of TokenPair items: getValue writes each pair's key and then its value with no
 * separator, and getRaw returns the list. Its factory is a SettingsHelper of kind 0, which
 * getValueType maps back to this class's type tag.
 */
package app.config;

import schema.ValueKind;

import tokens.TokenPair;

import java.util.List;

public final class TokenListValue extends Value {
    public static final TypeTag type;
    public final List tokens;
    public static final SettingsHelper factory;
    static {
        factory = new SettingsHelper(0, 0);
        type = new TypeTag(ValueKind.V_1, ValueKind.V_4, 1);
    }

    public TokenListValue(List list) {
        this.tokens = list;
    }

    @Override
    public final String getValue() {
        StringBuilder sb = new StringBuilder();
        // Pairs ("a", "1") and ("b", "2") give "a1b2". StringBuilder appends a null key or value
        // as "null".
        for (TokenPair token : (List<TokenPair>) this.tokens) {
            sb.append(token.key);
            sb.append(token.value);
        }
        return sb.toString();
    }

    @Override
    public final Object getRaw() {
        return this.tokens;
    }
}
