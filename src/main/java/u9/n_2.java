package u9;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import collections.ListUtils;

/** Shrunk names of kotlin.collections functions: C0 = toMutableList, x0 = sortedWith. */
public final class n_2 {
    private n_2() {
    }

    public static <T> ArrayList<T> C0(Iterable<? extends T> items) {
        ArrayList<T> list = new ArrayList<>();
        for (T item : items) {
            list.add(item);
        }
        return list;
    }

    public static <T> List<T> x0(Iterable<? extends T> items, Comparator<? super T> comparator) {
        return ListUtils.sortedWith(items, comparator);
    }
}
