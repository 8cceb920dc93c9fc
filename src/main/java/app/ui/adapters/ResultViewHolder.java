package app.ui.adapters;

import android.view.View;

import recycler.BaseViewHolder;

/**
 * Holds only the item's root view; no child references are kept.
 */
public final class ResultViewHolder extends BaseViewHolder {
    public ResultViewHolder(View itemView) {
        super(itemView);
    }
}
