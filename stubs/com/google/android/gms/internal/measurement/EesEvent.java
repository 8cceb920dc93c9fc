// Stand-in for app-measurement internals (play-services-measurement, served by no registry reached here):
// an EES event (a name, b time, c parameters).
package com.google.android.gms.internal.measurement;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class EesEvent {
    public final String a;
    public final long b;
    public final Map<String, Object> c;

    public EesEvent(String name, long time, Map<String, Object> params) {
        this.a = name;
        this.b = time;
        this.c = new HashMap<>(params);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof EesEvent)) {
            return false;
        }
        EesEvent event = (EesEvent) other;
        return b == event.b && a.equals(event.a) && c.equals(event.c);
    }

    @Override
    public int hashCode() {
        return Objects.hash(a, b, c);
    }
}
