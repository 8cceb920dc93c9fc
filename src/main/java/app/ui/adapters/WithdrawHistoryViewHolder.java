/*
 * Plain holder that wraps the given row view and adds no fields.
 */
package app.ui.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class WithdrawHistoryViewHolder extends RecyclerView.ViewHolder {
    public WithdrawHistoryViewHolder(View itemView) {
        super(itemView);
    }
}
