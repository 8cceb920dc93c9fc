/*
 * Wraps a list of TokenGroup items and flattens it to text: getValue appends each group's label
 * followed by its values, with no separators, while getRaw returns the list itself.
 */
package app.config;

import factories.ActivityProvider;

import schema.ValueKind;

import tokens.TokenGroup;

import java.util.List;

public final class GroupListValue extends Value {
    public static final ActivityProvider factory;
    public final List groups;
    public static final TypeTag type;
    static {
        factory = new ActivityProvider(23, 0);
        type = new TypeTag(ValueKind.V_2, null, 2);
    }

    public GroupListValue(List list)
    {
        this.groups = list;
    }

    @Override
    public final String getValue()
    {
        StringBuilder sb = new StringBuilder();
        // This cast is unchecked, so an element that is not a TokenGroup throws ClassCastException
        // here. For groups ("a", [x, y]) and ("b", []) the result is "axyb".
        for (TokenGroup group : (List<TokenGroup>) this.groups) {
            sb.append(group.label);
            for (String s : (List<String>) group.values) {
                sb.append(s);
            }
        }
        return sb.toString();
    }

    @Override
    public final Object getRaw() {
        return this.groups;
    }
}
