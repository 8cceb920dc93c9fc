package aa;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/** Shrunk name of app.util.Intrinsics (plus three checks used by app.worker). */
public final class a_2 extends app.util.Intrinsics {
    private a_2() {
    }

    public static void A(Object value, String name) {
        checkNotNullParameter(value, name);
    }

    public static void z(Object value, String expression) {
        checkNotNullExpressionValue(value, expression);
    }

    public static void e0(String propertyName) {
        throwUninitializedPropertyAccessException(propertyName);
    }

    public static boolean h(Object first, Object second) {
        return areEqual(first, second);
    }

    public static void v(Object value) {
        checkNotNull(value);
    }

    @SuppressWarnings("rawtypes")
    public static Job S(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int mask) {
        return launch(scope, context, start, block, mask);
    }

    /** checkNotEmpty */
    public static String s(String value) {
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return value;
    }

    /** checkNotNull, returning the value */
    public static <T> T x(T value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }

    /** The entry of {@code to} at the index where {@code from} holds name; null if none. */
    public static String r0(String name, String[] from, String[] to) {
        x(from);
        x(to);
        int n = Math.min(from.length, to.length);
        for (int i = 0; i < n; i++) {
            String candidate = from[i];
            if ((name == null && candidate == null) || (name != null && name.equals(candidate))) {
                return to[i];
            }
        }
        return null;
    }
}
