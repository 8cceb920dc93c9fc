package x9;

import kotlin.jvm.functions.Function0;

public final class f_2 {
    private f_2() {
    }

    /** The value of call, or fallback when the call throws. */
    public static Object y(Function0 call, Object fallback) {
        try {
            return call.invoke();
        } catch (Throwable t) {
            return fallback;
        }
    }
}
