/*
 * Holds a PassbookBinding for one card row, with the binding's root, cast to CardView, serving as
 * the holder's itemView.
 */
package app.ui.adapters;

import androidx.cardview.widget.CardView;

import androidx.recyclerview.widget.RecyclerView;
import app.passbook.PassbookBinding;

public final class BindingCardViewHolder extends RecyclerView.ViewHolder {

    public static final int DEFAULT_STATE = 0;

    public final PassbookBinding binding;

    public BindingCardViewHolder(PassbookBinding binding) {
        super((CardView) binding.root);
        this.binding = binding;
    }
}
