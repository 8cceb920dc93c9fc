// Stand-in for the measurement logger (firebase-analytics internals, renamed `analytics`).
package analytics;

import android.util.Log;

public class Logger {
    public final Level verbose = new Level(Log.VERBOSE);

    public static class Level {
        public final int priority;

        public Level(int priority) {
            this.priority = priority;
        }

        public void log(String message) {
            Log.println(priority, "FA", message);
        }

        public void logValue(Object value, String message) {
            log(message + ": " + value);
        }
    }
}
