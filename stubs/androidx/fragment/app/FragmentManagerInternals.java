// Stand-in for FragmentManager internals: the launched-for-result queue, the fragment store and executePendingTransactions().
package androidx.fragment.app;

import java.util.ArrayDeque;

import databinding.AddedBidDialogBinding;

public class FragmentManagerInternals {
    public final ArrayDeque<LaunchedFragmentInfo> launchedFragments = new ArrayDeque<>();
    public final AddedBidDialogBinding fragmentStore = new AddedBidDialogBinding();
    public final FragmentManager manager;

    public FragmentManagerInternals(FragmentManager manager) {
        this.manager = manager;
    }

    public boolean executePendingTransactions() {
        return manager.executePendingTransactions();
    }
}
