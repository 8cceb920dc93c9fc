/*
 * Turns a row click into an action on the owner of the row's adapter. The action code given at
 * construction picks a branch, and each branch casts the stored adapter to the class it expects.
 * Codes 0 and 1 come from AddedBidAdapter rows and remove a bid through the AddBidFragment reached
 * via the adapter's listenerOrMarkets. Code 1 then also refreshes the dialog list and its totals.
 * Code 3 opens a game type on a HomeDetailFragment. Code 2, and any other value, forwards a
 * WithdrawItem to a MarketListAdapter's item listener.
 */
package app.ui.adapters;

import android.view.View;
import android.widget.TextView;

import com.bririzo.com.R;
import com.bririzo.fragments.AddBidFragment;
import com.bririzo.fragments.HomeDetailFragment;

import app.util.Intrinsics;
import app.utils.PanaGroupUtils;
import bids.BidItem;
import callbacks.BidFragmentCallback;
import androidx.recyclerview.widget.RecyclerView;
import app.market.response.WithdrawItem;

public final class AddBidClickListener implements View.OnClickListener {

    /**
     * Cast in onClick to AddedBidAdapter or MarketListAdapter according to action, so a mismatched
     * pair of adapter and action throws ClassCastException.
     */
    public final RecyclerView.Adapter adapter;

    public final Object item;

    /**
     * Row index captured when the listener was built, handed to removeBid as the index of the bid
     * to drop.
     */
    public final int position;

    // Selects which adapter and item kind this listener handles
    public final int action;

    public AddBidClickListener(RecyclerView.Adapter adapter, Object item, int position, int action) {
        this.action = action;
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        int position = this.position;
        Object item = this.item;
        RecyclerView.Adapter adapter = this.adapter;
        switch (this.action) {
            case 0:
                AddedBidAdapter addedBidAdapter = (AddedBidAdapter) adapter;
                BidItem bidItem = (BidItem) item;
                Intrinsics.checkNotNullParameter(addedBidAdapter, "this$0");
                Intrinsics.checkNotNullParameter(bidItem, "$this_with");
                // The adapter's listener must be an AddBidFragment, because the callback is cast
                // to that class before removeBid is called.
                BidFragmentCallback bidFragmentCallback = (BidFragmentCallback) addedBidAdapter.listenerOrMarkets;
                ((AddBidFragment) bidFragmentCallback).removeBid(bidItem, position);
                break;
            case 1:
                AddedBidAdapter addedBidAdapter2 = (AddedBidAdapter) adapter;
                BidItem bidItem2 = (BidItem) item;
                Intrinsics.checkNotNullParameter(addedBidAdapter2, "this$0");
                Intrinsics.checkNotNullParameter(bidItem2, "$this_with");
                // Same removal as action 0, but the fragment is kept so its current bid list and
                // binding can be read right after.
                AddBidFragment fragment = (AddBidFragment) ((BidFragmentCallback) addedBidAdapter2.listenerOrMarkets);
                fragment.removeBid(bidItem2, position);
                // The open summary shows what is left: its rows, count, amount and balance after.
                addedBidAdapter2.replaceItems(fragment.bids);
                View summary = view.getRootView();
                // Read once and used for both the amount line and the balance line: parseDouble
                // turns it into a double that is subtracted from walletBalance, so a balance of
                // 500.0 and an amount of "120" show the currency sign followed by 380.0; text that
                // is not a number makes parseDouble throw NumberFormatException.
                String amount = ((TextView) fragment.binding.bidAmountView).getText().toString();
                ((TextView) summary.findViewById(R.id.textViewTotalBid)).setText(((TextView) fragment.binding.totalBidView).getText());
                ((TextView) summary.findViewById(R.id.textViewBidAmount)).setText(amount);
                ((TextView) summary.findViewById(R.id.textViewBelenceAfterDeduction)).setText("\u20b9".concat(String.valueOf(fragment.walletBalance - Double.parseDouble(amount))));
                break;
            case 2:
                MarketListAdapter marketListAdapter = (MarketListAdapter) adapter;
                WithdrawItem withdrawItem = (WithdrawItem) item;
                Intrinsics.checkNotNullParameter(marketListAdapter, "this$0");
                Intrinsics.checkNotNullParameter(withdrawItem, "$this_with");
                marketListAdapter.onItemClickListener.onItemClick(withdrawItem);
                break;
            case 3:
                MarketListAdapter marketListAdapter2 = (MarketListAdapter) adapter;
                // The item stays typed as Object here and is passed to openGameType unchanged.
                PanaGroupUtils.check(item);
                Intrinsics.checkNotNullParameter(marketListAdapter2, "this$0");
                Intrinsics.checkNotNullParameter(item, "$model");
                ((HomeDetailFragment) marketListAdapter2.onItemClickListener).openGameType(item);
                break;
            // Any action value outside 0 to 3 behaves exactly like 2.
            default:
                MarketListAdapter marketListAdapter3 = (MarketListAdapter) adapter;
                WithdrawItem withdrawItem2 = (WithdrawItem) item;
                Intrinsics.checkNotNullParameter(marketListAdapter3, "this$0");
                Intrinsics.checkNotNullParameter(withdrawItem2, "$this_with");
                marketListAdapter3.onItemClickListener.onItemClick(withdrawItem2);
                break;
        }
    }
}
