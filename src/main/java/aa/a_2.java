package aa;

/** Argument checks of the measurement code: checkNotEmpty, checkNotNull, and a name lookup. */
public final class a_2 {
    private a_2() {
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
