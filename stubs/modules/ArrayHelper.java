// Stand-in for kotlin.collections' ArraysKt.asList under the renamed package `modules`.
package modules;

import java.util.Arrays;
import java.util.Collection;

public final class ArrayHelper {
    private ArrayHelper() {
    }

    public static <T> Collection<T> asCollection(T[] items) {
        return Arrays.asList(items);
    }
}
