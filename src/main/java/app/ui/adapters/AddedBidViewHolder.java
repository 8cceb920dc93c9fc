package app.ui.adapters;

import androidx.appcompat.widget.LinearLayoutCompat;

import bindings.AddedBidBinding;
import d2.e1_2;

public final class AddedBidViewHolder extends e1_2 {

    public final AddedBidBinding binding;

    public AddedBidViewHolder(AddedBidBinding binding) {
        super((LinearLayoutCompat) binding.root);
        this.binding = binding;
    }
}
