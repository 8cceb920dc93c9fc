package app.ui.adapters;

import app.passbook.PassbookBinding;
import d2.e1_2;

/**
 * Wraps only the root view; the binding itself is not kept.
 */
public final class CardViewHolder extends e1_2 {
    public CardViewHolder(PassbookBinding passbookBinding) {
        super(passbookBinding.getRoot());
    }
}
