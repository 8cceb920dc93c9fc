// Stand-in for measurement internals (shrunk to `q8_2`): the supplier of the p8_2 flag set.
package com.google.android.gms.internal.measurement;

public class q8_2 {
    public static final q8_2 l = new q8_2();
    private final p8_2 flags = new p8_2();

    public Object get() {
        return flags;
    }
}
