package aa;

/** Argument checks of the measurement code: checkNotEmpty, checkNotNull, and a name lookup. */
public final class Preconditions {
    private Preconditions() {
    }

    public static String checkNotEmpty(String value) {
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return value;
    }

    /** Returns the value; throws when it is null. */
    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }

    /** The entry of {@code to} at the index where {@code from} holds name; null if none. */
    public static String mapName(String name, String[] from, String[] to) {
        checkNotNull(from);
        checkNotNull(to);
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
