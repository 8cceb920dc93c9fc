package util;

/** Other name of app.util.Logger (log, loader, network check). */
public final class AppUtils extends app.util.Logger {
    private AppUtils() {
    }
}
