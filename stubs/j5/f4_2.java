// Stand-in for app-measurement internals (play-services-measurement, served by no registry reached here;
// shrunk to `j5.f4_2`): one level of the measurement logger.
package j5;

import android.util.Log;

public class f4_2 {
    public final int level;

    public f4_2(int level) {
        this.level = level;
    }

    public void c(String message) {
        Log.println(level, "FA", message);
    }

    public void b(Object value, String message) {
        c(message + ": " + value);
    }

    public void a(Object first, Object second, String message) {
        c(message + ": " + first + ", " + second);
    }
}
