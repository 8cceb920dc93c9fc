/*
 * Wraps a bank details row; binding looks up its children by ID each time.
 */
package app.ui.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class BankDetailsViewHolder extends RecyclerView.ViewHolder {
    public BankDetailsViewHolder(View view) {
        super(view);
    }
}
