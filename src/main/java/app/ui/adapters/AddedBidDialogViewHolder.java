package app.ui.adapters;

import androidx.appcompat.widget.LinearLayoutCompat;

import d2.e1_2;
import dialogs.AddedBidDialogBinding;

public final class AddedBidDialogViewHolder extends e1_2 {

    public final AddedBidDialogBinding binding;

    public AddedBidDialogViewHolder(AddedBidDialogBinding binding) {
        super((LinearLayoutCompat) binding.root);
        this.binding = binding;
    }
}
