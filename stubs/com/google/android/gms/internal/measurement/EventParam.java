// Stand-in for app-measurement internals (play-services-measurement, served by no registry reached here):
// event parameters.
package com.google.android.gms.internal.measurement;

public final class EventParam {
    private EventParam() {
    }

    public static EventParamBuilder F() {
        return new EventParamBuilder();
    }
}
