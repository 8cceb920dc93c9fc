/*
 * Holder for GameRatesAdapter rows; keeps the RecyclerStateHelper and uses its state field, which
 * must be a CardView, as the row.
 */
package app.ui.adapters;

import androidx.cardview.widget.CardView;

import app.binding.RecyclerStateHelper;
import androidx.recyclerview.widget.RecyclerView;

public final class RateViewHolder extends RecyclerView.ViewHolder {
    public final RecyclerStateHelper binding;

    public RateViewHolder(RecyclerStateHelper binding) {
        super(((CardView)binding.state));
        this.binding = binding;
    }
}
