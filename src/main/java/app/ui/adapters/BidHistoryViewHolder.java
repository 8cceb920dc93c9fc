/*
 * Plain holder for BidResultsAdapter's bid rows; children are looked up by id at bind time.
 */
package app.ui.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class BidHistoryViewHolder extends RecyclerView.ViewHolder {
    public BidHistoryViewHolder(View itemView) {
        super(itemView);
    }
}
