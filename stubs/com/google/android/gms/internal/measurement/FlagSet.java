// Stand-in for measurement internals: a flag set.
package com.google.android.gms.internal.measurement;

public class FlagSet {
}
