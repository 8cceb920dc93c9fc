// Stand-in for kotlin's Intrinsics.checkNotNull and Result.getOrDefault/getOrNull (package
// `support`), over the app.core.Result stand-in.
package support;

import app.core.Result;
import app.core.SuccessResult;

public final class Checks {
    private Checks() {
    }

    public static void checkNotNull(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    public static Object getOrDefault(Result result, Object fallback) {
        return result instanceof SuccessResult ? ((SuccessResult) result).value : fallback;
    }

    public static Object getOrNull(Result result) {
        return getOrDefault(result, null);
    }
}
