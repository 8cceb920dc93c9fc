package app.ui.adapters;

import androidx.cardview.widget.CardView;

import d2.e1_2;
import passbook.PassbookBinding;

public final class BindingCardViewHolder extends e1_2 {

    public static final int DEFAULT_STATE = 0;

    public final PassbookBinding binding;

    public BindingCardViewHolder(PassbookBinding binding) {
        super((CardView) binding.root);
        this.binding = binding;
    }
}
