package ma;

import app.util.StringUtils;

/** Shrunk names of app.util.StringUtils: H0 = trim, f0/d0 = contains, C0 = startsWith. */
public final class k_2 {
    private k_2() {
    }

    public static CharSequence H0(CharSequence text) {
        return StringUtils.trim(text);
    }

    public static boolean f0(CharSequence text, CharSequence other) {
        return StringUtils.contains(text, other);
    }

    public static boolean d0(CharSequence text, CharSequence other) {
        return StringUtils.contains(text, other);
    }

    public static boolean C0(String text, String prefix, boolean ignoreCase) {
        return StringUtils.startsWith(text, prefix, ignoreCase);
    }
}
