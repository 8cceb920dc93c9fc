// Stand-in for kotlin.NoWhenBranchMatchedException under a shrunk name.
package androidx.datastore.preferences.protobuf;

public final class s1_2 extends RuntimeException {
    public s1_2(int unused) {
        super("No when branch matched");
    }
}
