// Stand-in for Crashlytics' SessionData settings (package `fingerprint`): the maximum custom
// exception events and the maximum complete sessions.
package fingerprint;

public class BackoffPolicy {
    public final int maxCustomExceptionEvents;
    public final int maxCompleteSessionsCount;

    public BackoffPolicy(int maxCustomExceptionEvents, int maxCompleteSessionsCount) {
        this.maxCustomExceptionEvents = maxCustomExceptionEvents;
        this.maxCompleteSessionsCount = maxCompleteSessionsCount;
    }
}
