package app.ui.adapters;

import android.view.View;

import recycler.BaseViewHolder;

/**
 * Holds only the item's root view; no child references are kept.
 */
public final class BidHistoryViewHolder extends BaseViewHolder {
    public BidHistoryViewHolder(View itemView) {
        super(itemView);
    }
}
