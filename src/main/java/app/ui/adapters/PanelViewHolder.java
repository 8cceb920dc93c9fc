/*
 * Holder that keeps a BankDetailsBinding and uses its root, which must be a CardView, as the row
 * view.
 */
package app.ui.adapters;

import androidx.cardview.widget.CardView;

import app.core.BankDetailsBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class PanelViewHolder extends RecyclerView.ViewHolder {
    public final BankDetailsBinding binding;

    public PanelViewHolder(BankDetailsBinding binding) {
        super(((CardView)binding.rootView));
        this.binding = binding;
    }
}
