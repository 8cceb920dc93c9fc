// Stand-in for Crashlytics' SessionData settings under a shrunk name (same as
// fingerprint.BackoffPolicy).
package x0;

import fingerprint.BackoffPolicy;

public class t_2 extends BackoffPolicy {
    public t_2(int maxCustomExceptionEvents, int maxCompleteSessionsCount) {
        super(maxCustomExceptionEvents, maxCompleteSessionsCount);
    }
}
