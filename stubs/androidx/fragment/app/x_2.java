// Stand-in for FragmentActivity's fragment controller under a shrunk name: v its fragment manager.
package androidx.fragment.app;

public class x_2 {
    public final n0_2 v;

    public x_2(n0_2 manager) {
        this.v = manager;
    }
}
