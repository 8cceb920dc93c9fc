// Stand-in for app-measurement internals (play-services-measurement, served by no registry reached here;
// shrunk to `measurement.f3_2`): the builder of an event message (l the message being built).
package com.google.android.gms.internal.measurement;

public class f3_2 {
    public final Object l = new g3_2();

    /** Makes the message writable (it is built in place). */
    public void d() {
    }

    public void f(j3_2 param) {
        ((g3_2) l).params.add(param);
    }

    public Object b() {
        return l;
    }
}
