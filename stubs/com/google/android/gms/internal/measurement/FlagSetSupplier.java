// Stand-in for measurement internals: the supplier of the FlagSet flag set.
package com.google.android.gms.internal.measurement;

public class FlagSetSupplier {
    public static final FlagSetSupplier l = new FlagSetSupplier();
    private final FlagSet flags = new FlagSet();

    public Object get() {
        return flags;
    }
}
