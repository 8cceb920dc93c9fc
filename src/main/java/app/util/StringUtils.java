package app.util;

import kotlin.text.StringsKt;

/** kotlin.text functions as the code calls them. */
public class StringUtils {
    protected StringUtils() {
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static boolean contains(CharSequence text, CharSequence other) {
        return StringsKt.contains(text, other, false);
    }

    public static String remove(String text, String part) {
        return text.replace(part, "");
    }

    public static String replace(String text, String oldValue, String newValue) {
        return text.replace(oldValue, newValue);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /** The check of take/chunked: a limit may not be negative. */
    public static void requireNonNegativeLimit(int limit) {
        if (limit < 0) {
            throw new IllegalArgumentException("Limit must be non-negative, but was " + limit);
        }
    }

    /** The characters of text at the indices of range (first..last). */
    public static String slice(String text, ranges.IndexRange range) {
        return range.last < range.first ? "" : text.substring(range.first, range.last + 1);
    }
}
