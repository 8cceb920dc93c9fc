// Stand-in for the analytics connector's event filter (firebase-analytics internals, not served
// here) under the renamed package `events`: origins that may not log, event-name checks and the
// per-origin rules.
package events;

import android.os.Bundle;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public final class EventFilter {
    /** Origins whose events are never forwarded. */
    public static final Set<String> excludedOrigins = new HashSet<>(Arrays.asList("auto", "app", "am"));

    /** Names the measurement client reserves for itself (its own "_"-prefixed lifecycle events). */
    private static final Set<String> reservedNames = new HashSet<>(Arrays.asList(
            "_err", "_f", "_v", "_iap", "_nd", "_nf", "_no", "_nr", "_ou", "_s", "_ug", "_ui", "_ab"));

    private EventFilter() {
    }

    public static boolean isValidEvent(String name, Bundle params) {
        if (name == null || name.isEmpty() || reservedNames.contains(name)) {
            return false;
        }
        return params == null || !params.containsKey("_o");
    }

    public static boolean isAllowedForOrigin(String origin, String name, Bundle params) {
        if (!"_cmp".equals(name)) {
            return true;
        }
        // A campaign event is kept only for the origins that report campaigns.
        return "fcm".equals(origin) || "fdl".equals(origin) || "fiam".equals(origin);
    }
}
