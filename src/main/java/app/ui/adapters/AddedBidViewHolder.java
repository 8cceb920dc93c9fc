/*
 * Keeps an AddedBidBinding for one bid row; its root, cast to LinearLayoutCompat, is the itemView
 * that receives the click listener.
 */
package app.ui.adapters;

import androidx.appcompat.widget.LinearLayoutCompat;

import bindings.AddedBidBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class AddedBidViewHolder extends RecyclerView.ViewHolder {

    public final AddedBidBinding binding;

    public AddedBidViewHolder(AddedBidBinding binding) {
        super((LinearLayoutCompat) binding.root);
        this.binding = binding;
    }
}
