/*
 * Holds one market filter row and keeps its RecyclerStateHelper binding, so the bind step can
 * reach the check box without new view lookups.
 */
package app.ui.adapters;

import app.binding.RecyclerStateHelper;
import androidx.recyclerview.widget.RecyclerView;

public final class MarketFilterViewHolder extends RecyclerView.ViewHolder {
    public final RecyclerStateHelper binding;

    public MarketFilterViewHolder(RecyclerStateHelper recyclerStateHelper) {
        super(recyclerStateHelper.getRoot());
        this.binding = recyclerStateHelper;
    }
}
