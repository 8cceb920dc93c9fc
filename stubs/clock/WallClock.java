// Stand-in for the GMS DefaultClock (renamed `clock`).
package clock;

public class WallClock {
    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
