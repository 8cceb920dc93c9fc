// Stand-in for FragmentManager internals under a shrunk name: D launched-for-result queue, c fragment store, N() = executePendingTransactions.
package androidx.fragment.app;

import java.util.ArrayDeque;

import databinding.AddedBidDialogBinding;

public class n0_2 {
    public final ArrayDeque<j0_2> D = new ArrayDeque<>();
    public final AddedBidDialogBinding c = new AddedBidDialogBinding();
    public final FragmentManager manager;

    public n0_2(FragmentManager manager) {
        this.manager = manager;
    }

    public boolean N() {
        return manager.executePendingTransactions();
    }
}
