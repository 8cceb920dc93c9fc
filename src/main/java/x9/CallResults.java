package x9;

import kotlin.jvm.functions.Function0;

/** Calls that give a fallback value when they throw. */
public final class CallResults {
    private CallResults() {
    }

    /** The value of call, or fallback when the call throws. */
    public static Object getOrDefault(Function0 call, Object fallback) {
        try {
            return call.invoke();
        } catch (Throwable t) {
            return fallback;
        }
    }
}
