// Stand-in for the fingerprint/Crashlytics service graph's the clock/event writer (package `util`, served by no
// registry reached here): a role type of app.config.ServiceHolder.
package util;

public interface TimeUtils {
}
