// Stand-in for FragmentManager.LaunchedFragmentInfo under a shrunk name: k fragment who, l request code.
package androidx.fragment.app;

public class j0_2 {
    public final String k;
    public final int l;

    public j0_2(String who, int requestCode) {
        this.k = who;
        this.l = requestCode;
    }
}
