package a3;

import app.utils.PanaGroupUtils;

/** Shrunk name of app.utils.PanaGroupUtils null checks (t, v). */
public final class e_2 {
    private e_2() {
    }

    public static void t(Object value) {
        PanaGroupUtils.check(value);
    }

    public static void v(Object value) {
        PanaGroupUtils.check(value);
    }
}
