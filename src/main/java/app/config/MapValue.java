/*
 * Wraps a raw Map and flattens it to text by appending each key and then its value, while getRaw
 * returns the same Map. Its factory is a SettingsHelper of kind 3, which getValueType maps back to
 * this type tag.
 */
package app.config;

import schema.ValueKind;

import java.util.Map;
import java.util.Set;

public final class MapValue extends Value {
    public final Map entries;
    public static final TypeTag type;
    public static final SettingsHelper factory;
    static {
        factory = new SettingsHelper(3, 0);
        type = new TypeTag(ValueKind.V_1, ValueKind.V_4, 1);
    }

    public MapValue(Map entries)
    {
        this.entries = entries;
    }

    @Override
    public final String getValue() {
        StringBuilder sb = new StringBuilder();
        // The text follows the map's own iteration order, so a HashMap can give different strings
        // for the same entries. Keys and values must be Strings or the casts throw. With that
        // order, {"a":"1","b":"2"} yields "a1b2".
        for (Map.Entry next : (Set<Map.Entry>) this.entries.entrySet()) {
            sb.append((String) next.getKey());
            sb.append((String) next.getValue());
        }
        return sb.toString();
    }

    @Override
    public final Object getRaw() {
        return this.entries;
    }
}
