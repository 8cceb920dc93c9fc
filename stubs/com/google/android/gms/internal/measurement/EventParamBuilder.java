// Stand-in for app-measurement internals (play-services-measurement, served by no registry reached here):
// an event parameter builder (name and value).
package com.google.android.gms.internal.measurement;

public class EventParamBuilder {
    public String name;
    public Object value;

    public void g(String name) {
        this.name = name;
    }
}
