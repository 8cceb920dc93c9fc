// Stand-in for the device-fingerprint library's sort comparators (package `sorting`): kind 4 orders list entries by their
// value, any other kind orders the items themselves (strings) naturally.
package sorting;

import java.util.Comparator;

import storage.ListEntry;

public class OrderComparator implements Comparator<Object> {
    public final int kind;

    public OrderComparator(int kind) {
        this.kind = kind;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public int compare(Object a, Object b) {
        if (kind == 4) {
            return compareValues(((ListEntry) a).value, ((ListEntry) b).value);
        }
        return compareValues((Comparable) a, (Comparable) b);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static int compareValues(Comparable a, Comparable b) {
        if (a == b) {
            return 0;
        }
        if (a == null) {
            return -1;
        }
        if (b == null) {
            return 1;
        }
        return a.compareTo(b);
    }
}
