// Stand-in for app-measurement internals (play-services-measurement, served by no registry reached here;
// shrunk to `measurement.j3_2`): an event parameter builder (name and value).
package com.google.android.gms.internal.measurement;

public class j3_2 {
    public String name;
    public Object value;

    public void g(String name) {
        this.name = name;
    }
}
