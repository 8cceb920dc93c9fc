// Stand-in for app-measurement internals (play-services-measurement, served by no registry reached here;
// package `j5`): the measurement logger (levels error, warn, info, debug, verbose) and log formatting of names.
package j5;

import android.util.Log;

public class MeasurementLogger {
    public final LogLevel error = new LogLevel(Log.ERROR);
    public final LogLevel warn = new LogLevel(Log.WARN);
    public final LogLevel info = new LogLevel(Log.INFO);
    public final LogLevel debug = new LogLevel(Log.DEBUG);
    public final LogLevel verbose = new LogLevel(Log.VERBOSE);

    public static LoggedAppId wrapAppId(String appId) {
        return appId == null ? null : new LoggedAppId(appId);
    }

    /** App id as shown in logs. */
    public String formatAppId(String appId) {
        return appId;
    }

    /** Parameter name as shown in logs. */
    public String formatParamName(String name) {
        return name;
    }
}
