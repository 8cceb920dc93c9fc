// Stand-in for app-measurement internals (play-services-measurement, served by no registry reached here):
// the builder of an event message (l the message being built).
package com.google.android.gms.internal.measurement;

public class EventMessageBuilder {
    public final Object l = new EventMessage();

    /** Makes the message writable (it is built in place). */
    public void d() {
    }

    public void f(EventParamBuilder param) {
        ((EventMessage) l).params.add(param);
    }

    public Object b() {
        return l;
    }
}
