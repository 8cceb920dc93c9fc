/*
 * Holds a list of entries as a config value. asString joins the entries' values in sorted order
 * with no separator, and asObject hands back the list itself.
 */
package app.config;

import java.util.List;

public final class ListValue extends ConfigValue {
    public static final providers.MergedProvider DESCRIPTOR = new providers.MergedProvider(21, 0);
    public static final TypeInfo TYPE_INFO = new TypeInfo(model.ValueKind.PRIMARY, null, 3);
    public final List<storage.ListEntry> items;

    public ListValue(List<storage.ListEntry> list) {
        super();
        this.items = list;
    }

    @Override
    public String asString() {
        final StringBuilder sb = new StringBuilder();
        // sortedWith returns a new sorted list, so items keeps its own order. An empty list gives
        // an empty string.
        for (final storage.ListEntry entry : (List<storage.ListEntry>) kotlin.collections.CollectionsKt.sortedWith(this.items, new sorting.OrderComparator(4))) {
            sb.append(entry.value);
        }
        return sb.toString();
    }

    @Override
    public Object asObject() {
        return this.items;
    }
}
