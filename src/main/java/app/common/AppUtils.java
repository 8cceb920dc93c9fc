package app.common;

/** Other name of app.util.Logger (the shared progress dialog). */
public final class AppUtils extends app.util.Logger {
    private AppUtils() {
    }
}
