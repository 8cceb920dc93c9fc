/*
 * Holds the binding of one dialog bid row so binding can write digit, point and type directly; the
 * binding's root becomes itemView.
 */
package app.ui.adapters;

import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.recyclerview.widget.RecyclerView;
import dialogs.AddedBidDialogBinding;

public final class AddedBidDialogViewHolder extends RecyclerView.ViewHolder {

    public final AddedBidDialogBinding binding;

    public AddedBidDialogViewHolder(AddedBidDialogBinding binding) {
        super((LinearLayoutCompat) binding.root);
        this.binding = binding;
    }
}
