// Stand-in for the measurement persisted session state (firebase-analytics internals, renamed `analytics`).
package analytics;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public class PersistedConfig {
    public final AtomicBoolean pendingSessionStart = new AtomicBoolean();
    public final AtomicLong lastActiveTime = new AtomicLong();
    public final AtomicLong sessionId = new AtomicLong();
    public final AtomicReference<String> featureRollouts = new AtomicReference<>();
    public long sessionTimeoutMillis = 1800000L;

    public boolean isSessionExpired(long time) {
        return time - lastActiveTime.get() > sessionTimeoutMillis;
    }
}
