/*
 * Pairs a constraint-layout root with its RecyclerView, stored as final fields for callers to
 * reach directly.
 */
package app.binding;

public final class ListBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public ListBinding(androidx.constraintlayout.widget.ConstraintLayout root,
                       androidx.recyclerview.widget.RecyclerView recycler,
                       int variant) {
        this.root = root;
        this.recyclerView = recycler;
    }
}
