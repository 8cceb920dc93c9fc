// Stand-in for the fingerprint SDK's time source (renamed `time`; distinct from the app's utils.TimeUtils).
package time;

public class TimeUtils {
    public long now() {
        return System.currentTimeMillis();
    }
}
