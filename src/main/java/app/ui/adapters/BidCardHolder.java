/*
 * Holder for RecordAdapter's bid cards (viewType not 0 or 1); keeps the AppBarMainBinding, whose
 * root must be a CardView, as the row.
 */
package app.ui.adapters;

import androidx.cardview.widget.CardView;

import androidx.recyclerview.widget.RecyclerView;
import appbar.AppBarMainBinding;

public final class BidCardHolder extends RecyclerView.ViewHolder {
    public final AppBarMainBinding binding;
    public static final int TYPE_ITEM = 0;

    public BidCardHolder(AppBarMainBinding binding) {
        super(((CardView)binding.rootView));
        this.binding = binding;
    }
}
