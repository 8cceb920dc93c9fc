package app.listeners;

import app.market.response.WithdrawItem;

/** Receives a tapped market row. */
public interface OnItemClickListener {
    default void onItemClick(WithdrawItem item) {
        openMarket(item);
    }

    default void openMarket(WithdrawItem item) {
    }
}
