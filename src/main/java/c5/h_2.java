package c5;

import app.util.ResultHelper;

/** Shrunk name of app.util.ResultHelper members: Y = throwOnFailure, p = showMessage. */
public final class h_2 {
    private h_2() {
    }

    public static void Y(Object result) {
        ResultHelper.throwOnFailure(result);
    }

    public static void p(String text) {
        ResultHelper.showMessage(text);
    }
}
