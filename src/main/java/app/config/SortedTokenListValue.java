/*
 * Wraps a list of TokenPair items. getValue builds text from the joined pairs after sorting them
 * with OrderComparator(5), while getRaw returns the list in its original order. The static block
 * creates the class-wide MultiRoleProvider (index 1) and the type tag.
 */
package app.config;

import collections.CollectionUtils;
import collections.ListUtils;

import schema.ValueKind;

import sorting.OrderComparator;

import tokens.TokenPair;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class SortedTokenListValue extends Value {
    public static final MultiRoleProvider factory;
    public final List tokens;
    public static final TypeTag type;
    static {
        factory = new MultiRoleProvider(1, 0);
        type = new TypeTag(ValueKind.V_4, null, 1);
    }

    public SortedTokenListValue(List list) {
        this.tokens = list;
    }

    // Joins each pair into one string, sorts those strings and concatenates them.
    @Override
    public final String getValue() {
        StringBuilder sb = new StringBuilder();
        Iterable source = this.tokens;
        // Presized from the source's size through CollectionUtils.sizeOrDefault. Sorting later
        // works on this new list, so the tokens field itself is never reordered.
        Collection destination = new ArrayList(CollectionUtils.sizeOrDefault(source));
        Iterator it = source.iterator();
        while (it.hasNext()) {
            TokenPair item = (TokenPair) it.next();
            // The pair ("b", "1") becomes "b1". Because whole joined strings are sorted, the value
            // takes part in the ordering, and string concatenation writes a null key or value as
            // "null".
            destination.add(item.key + item.value);
        }
        for (String str : (List<String>) ListUtils.sortedWith(destination, new OrderComparator(5))) {
            sb.append(str);
        }
        return sb.toString();
    }

    @Override
    public final Object getRaw() {
        return this.tokens;
    }
}
