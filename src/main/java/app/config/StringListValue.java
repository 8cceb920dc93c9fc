/*
 * Wraps a list of strings: getValue concatenates them in list order with no separator, and getRaw
 * returns the list itself. The static block creates the shared ActivityProvider (index 21) and the
 * type tag.
 */
package app.config;

import factories.ActivityProvider;

import schema.ValueKind;

import java.util.List;

public final class StringListValue extends Value {
    public final List values;

    public StringListValue(List list)
    {
        this.values = list;
    }

    @Override
    public final String getValue()
    {
        StringBuilder sb = new StringBuilder();
        // Without separators, ["ab", "c"] and ["a", "bc"] both give "abc". A non-String element
        // throws ClassCastException from this unchecked cast.
        for (String s : (List<String>) this.values) {
            sb.append(s);
        }
        return sb.toString();
    }

    @Override
    public final Object getRaw() {
        return this.values;
    }
    public static final TypeTag type;
    static {
        factory = new ActivityProvider(21, 0);
        type = new TypeTag(ValueKind.V_1, null, 2);
    }

    public static final ActivityProvider factory;
}
