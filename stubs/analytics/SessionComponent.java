// Stand-in for the measurement session manager's host (firebase-analytics internals, renamed `analytics`): config, persisted state, clock, logger and event logger.
package analytics;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

import clock.WallClock;

public class SessionComponent {
    public Object host = new MeasurementHost();
    private final PersistedConfig persistedConfig = new PersistedConfig();
    private final Config config = new Config();
    private final WallClock clock = new WallClock();
    private final Logger logger = new Logger();
    private final SessionTracker tracker = new SessionTracker();
    private final EventLog eventLog = new EventLog();

    public static class Config {
        public final Map<Flags, Boolean> overrides = new HashMap<>();

        public boolean getBoolean(String appId, Flags flag) {
            Boolean value = overrides.get(flag);
            return value != null ? value : flag.defaultValue;
        }
    }

    public static class SessionTracker {
        public long engagementStart;

        public void reset() {
            engagementStart = 0L;
        }
    }

    public static class EventLog {
        public final Map<String, Object> userProperties = new HashMap<>();

        public void setUserProperty(String origin, String name, Object value, long time) {
            userProperties.put(name, value);
        }

        public void logEvent(long time, Bundle params, String origin, String name) {
            new Logger().verbose.logValue(params, "Logging event " + name + " from " + origin);
        }
    }

    public void checkOnWorkerThread() {
    }

    public void checkInitialized() {
    }

    public PersistedConfig getPersistedConfig() {
        return persistedConfig;
    }

    public Config getConfig() {
        return config;
    }

    public WallClock getClock() {
        return clock;
    }

    public Logger getLogger() {
        return logger;
    }

    public SessionTracker getSessionTracker() {
        return tracker;
    }

    public EventLog getEventLogger() {
        return eventLog;
    }
}
