// Stand-in for app-measurement internals (play-services-measurement, served by no registry reached here;
// shrunk to `j5.d4_2`): the measurement logger (levels g error, j warn, l info, m/o debug) and log formatting of names.
package j5;

import android.util.Log;

public class d4_2 {
    public final f4_2 g = new f4_2(Log.ERROR);
    public final f4_2 j = new f4_2(Log.WARN);
    public final f4_2 l = new f4_2(Log.INFO);
    public final f4_2 m = new f4_2(Log.DEBUG);
    public final f4_2 o = new f4_2(Log.VERBOSE);

    public static h4_2 t(String appId) {
        return appId == null ? null : new h4_2(appId);
    }

    /** App id as shown in logs. */
    public String c(String appId) {
        return appId;
    }

    /** Parameter name as shown in logs. */
    public String f(String name) {
        return name;
    }
}
