// Stand-in for FragmentActivity's fragment controller internals: its fragment manager.
package androidx.fragment.app;

public class FragmentControllerInternals {
    public final FragmentManagerInternals fragmentManager;

    public FragmentControllerInternals(FragmentManagerInternals manager) {
        this.fragmentManager = manager;
    }
}
