/*
 * Holder that keeps an ItemHomeDetailBinding and uses its root, which must be a CardView, as the
 * row view.
 */
package app.ui.adapters;

import androidx.cardview.widget.CardView;

import androidx.recyclerview.widget.RecyclerView;
import app.homedetail.ItemHomeDetailBinding;

public final class MenuViewHolder extends RecyclerView.ViewHolder {
    public final ItemHomeDetailBinding binding;

    public MenuViewHolder(ItemHomeDetailBinding binding) {
        super(((CardView)binding.rootView));
        this.binding = binding;
    }
}
