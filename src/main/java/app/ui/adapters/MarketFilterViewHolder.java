package app.ui.adapters;

import app.binding.RecyclerStateHelper;
import d2.e1_2;

/**
 * Keeps the filter row binding so that bind code can reach its checkbox.
 */
public final class MarketFilterViewHolder extends e1_2 {
    public final RecyclerStateHelper binding;

    public MarketFilterViewHolder(RecyclerStateHelper recyclerStateHelper) {
        super(recyclerStateHelper.getRoot());
        this.binding = recyclerStateHelper;
    }
}
