package app.ui.adapters;

import android.view.View;

import d2.e1_2;

public final class BankDetailsViewHolder extends e1_2 {
    public BankDetailsViewHolder(View view) {
        super(view);
    }
}
