// Stand-in for app-measurement internals (play-services-measurement, served by no registry reached here;
// package `j5`): one level of the measurement logger.
package j5;

import android.util.Log;

public class LogLevel {
    public final int level;

    public LogLevel(int level) {
        this.level = level;
    }

    public void log(String message) {
        Log.println(level, "FA", message);
    }

    public void logValue(Object value, String message) {
        log(message + ": " + value);
    }

    public void logValues(Object first, Object second, String message) {
        log(message + ": " + first + ", " + second);
    }
}
