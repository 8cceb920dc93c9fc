// Stand-in for measurement internals (shrunk to `p8_2`): a flag set.
package com.google.android.gms.internal.measurement;

public class p8_2 {
}
