/*
 * Makes a PassbookBinding's root view into a RecyclerView row; the binding itself is not kept.
 */
package app.ui.adapters;

import app.passbook.PassbookBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class CardViewHolder extends RecyclerView.ViewHolder {
    public CardViewHolder(PassbookBinding passbookBinding) {
        super(passbookBinding.getRoot());
    }
}
