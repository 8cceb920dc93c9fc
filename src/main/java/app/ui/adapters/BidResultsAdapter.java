/*
 * Shows one of two lists in a RecyclerView, chosen once by the constructor's viewType: with 0 each
 * row is a market result, and with any other value each row is one placed bid. The same viewType
 * drives getItemCount, onCreateViewHolder and onBindViewHolder, so a row is inflated and bound for
 * the same mode and the per-position itemType is never consulted. Row creation checks that the
 * inflated layout has each child it needs and throws naming the first one absent; binding then
 * finds the children again by id and fills them from the list item.
 */
package app.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.bririzo.com.R;

import com.example.bidmanagement.models.MyBidsHistoryModel;
import app.network.response.GameResultsResponse;

import app.ui.handlers.NoOpClickHandler;

import dialog.AddedBidDialogBinding;
import kotlin.jvm.internal.Intrinsics;
import app.utils.PanaGroupUtils;

import java.util.ArrayList;

public final class BidResultsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Final mode flag: 0 selects the results list, any other value the bid list; set only in the
     * constructor.
     */
    public final int viewType;
    /**
     * Bid rows, read as MyBidsHistoryModel when viewType is not 0; the reference passed in is
     * kept, not copied.
     */
    public final ArrayList bidContents;
    /**
     * Market results, read as GameResultsResponse.Item when viewType is 0; required non-null in
     * every mode even when only bids are shown.
     */
    public final ArrayList marketList;

    /**
     * Both lists must be non-null for every viewType, or the Kotlin parameter check throws before
     * any field is set.
     */
    public BidResultsAdapter(ArrayList bidContents, ArrayList marketList, NoOpClickHandler clickHandler, int viewType) {
        super();
        this.viewType = viewType;
        // The two branches store the same fields and differ only in the parameter name the null
        // check reports, so viewType 1 and other values build identical adapters.
        switch(viewType) {
            case 1: {
                Intrinsics.checkNotNullParameter(bidContents, "bidContentList");
                Intrinsics.checkNotNullParameter(marketList, "marketList");
                this.bidContents = bidContents;
                this.marketList = marketList;
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(bidContents, "gameResult");
                Intrinsics.checkNotNullParameter(marketList, "marketList");
                this.bidContents = bidContents;
                this.marketList = marketList;
            }
        }
    }

    @Override
    public int getItemCount() {
        // Example: viewType 0 with 3 markets and 10 bids gives 3 rows; viewType 1 or 2 with the
        // same lists gives 10.
        switch(this.viewType) {
            case 0: {
                return this.marketList.size();
            }
            case 1: {
                return this.bidContents.size();
            }
            default: {
                return this.bidContents.size();
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Results rows show the market and its result; bid rows show one placed bid.
        switch(this.viewType) {
            // The holder must be the ResultViewHolder built by onCreateViewHolder for viewType 0;
            // the cast throws if another holder arrives.
            case 0: {
                ResultViewHolder resultViewHolder = (ResultViewHolder)holder;
                Object market = this.marketList.get(position);
                // A null entry in the list fails this Kotlin check before the row is touched.
                Intrinsics.checkNotNullExpressionValue(market, "get(...)");
                PanaGroupUtils.bindResult(market);
                // Each market entry must be a GameResultsResponse.Item, or this cast throws
                // ClassCastException.
                GameResultsResponse.Item result = (GameResultsResponse.Item)market;
                // Children are found by id on each bind rather than cached in the holder.
                View row = resultViewHolder.itemView;
                ((AppCompatTextView)row.findViewById(R.id.txtMyBidGameResultTitle)).setText(result.marketName);
                ((AppCompatTextView)row.findViewById(R.id.txtMyBidGameResultDesc)).setText(result.result);
                return;
            }
            // Every non-zero viewType binds a bid row, matching getItemCount, which counts
            // bidContents for those values.
            default: {
                BidHistoryViewHolder bidHistoryViewHolder = (BidHistoryViewHolder)holder;
                Object bidContent = this.bidContents.get(position);
                Intrinsics.checkNotNullExpressionValue(bidContent, "get(...)");
                PanaGroupUtils.bindResult(bidContent);
                // Entries must be MyBidsHistoryModel; digit and points go through String.valueOf,
                // so if they are ints they show as numbers instead of being taken by setText as
                // string resource ids.
                MyBidsHistoryModel bid = (MyBidsHistoryModel)bidContent;
                // Nine children are filled in order: title, game type, digit, points, id, date,
                // transaction time, status text and status icon.
                View row = bidHistoryViewHolder.itemView;
                ((AppCompatTextView)row.findViewById(R.id.myBidTitle)).setText(bid.getMyBidTitle());
                ((AppCompatTextView)row.findViewById(R.id.txtMyBidGameType)).setText(bid.getMyBidGameType());
                ((AppCompatTextView)row.findViewById(R.id.txtMyBidDigit)).setText(String.valueOf(bid.getMyBidDigit()));
                ((AppCompatTextView)row.findViewById(R.id.txtMyBidPoints)).setText(String.valueOf(bid.getMyBidPoint()));
                ((AppCompatTextView)row.findViewById(R.id.txtBidId)).setText(bid.getMyBidId());
                ((AppCompatTextView)row.findViewById(R.id.txtBidDate)).setText(bid.getMyBidDate());
                ((AppCompatTextView)row.findViewById(R.id.txtTransactionTime)).setText(bid.getMyBidTransactionTime());
                ((AppCompatTextView)row.findViewById(R.id.txtStatus)).setText(bid.getMyBidStatus());
                ((AppCompatImageView)row.findViewById(R.id.imgStatus)).setImageResource(bid.getMyBidStatusIcon());
                return;
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int itemType) {
        // The itemType argument is ignored; the adapter-wide viewType alone picks the layout, so
        // every row in one adapter uses the same layout.
        switch(this.viewType) {
            case 0: {
                Intrinsics.checkNotNullParameter(parent, "parent");
                // Inflated with the parent for layout params but attachToRoot false, since
                // RecyclerView attaches the row itself.
                View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_bid_game_results, parent, false);
                // Id reported if a required child view is missing.
                int missingId = R.id.ic_line;
                // Children are checked in a fixed order, ic_line, then desc, then title, and
                // missingId advances before each check. Example: if ic_line exists but
                // txtMyBidGameResultDesc does not, missingId is txtMyBidGameResultDesc when the
                // throw below runs.
                AppCompatImageView icLine = (AppCompatImageView)ViewBindings.findChildViewById(itemView, R.id.ic_line);
                if(icLine != null) {
                    missingId = R.id.txtMyBidGameResultDesc;
                    AppCompatTextView txtMyBidGameResultDesc = (AppCompatTextView)ViewBindings.findChildViewById(itemView, R.id.txtMyBidGameResultDesc);
                    if(txtMyBidGameResultDesc != null) {
                        missingId = R.id.txtMyBidGameResultTitle;
                        AppCompatTextView txtMyBidGameResultTitle = (AppCompatTextView)ViewBindings.findChildViewById(itemView, R.id.txtMyBidGameResultTitle);
                        if(txtMyBidGameResultTitle != null) {
                            // The binding's root is cast to CardView, so the layout's root must be
                            // a CardView; only that root is handed to the holder.
                            AddedBidDialogBinding binding = new AddedBidDialogBinding(((CardView)itemView), icLine, txtMyBidGameResultDesc, txtMyBidGameResultTitle);
                            return new ResultViewHolder(((CardView)binding.rootView));
                        }
                    }
                }
                // Reached only when a check above found null; getResourceName turns the recorded
                // id into its resource name for the message.
                throw new NullPointerException("Missing required view with ID: " + itemView.getResources().getResourceName(missingId));
            }
            default: {
                Intrinsics.checkNotNullParameter(parent, "parent");
                // Same inflate rules as the results layout, using the bid history row layout.
                View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_bids_history, parent, false);
                // Id reported if a required child view is missing.
                int missingId = R.id.imgStatus;
                // Fourteen children are checked for presence one by one, from imgStatus to
                // txtTransactionTime; the found views are not kept, since onBindViewHolder looks
                // them up again.
                if(((AppCompatImageView)ViewBindings.findChildViewById(itemView, R.id.imgStatus)) != null) {
                    missingId = R.id.llBidDate;
                    if(((LinearLayoutCompat)ViewBindings.findChildViewById(itemView, R.id.llBidDate)) != null) {
                        missingId = R.id.llBidId;
                        if(((LinearLayoutCompat)ViewBindings.findChildViewById(itemView, R.id.llBidId)) != null) {
                            missingId = R.id.llDigits;
                            if(((LinearLayoutCompat)ViewBindings.findChildViewById(itemView, R.id.llDigits)) != null) {
                                missingId = R.id.llGameType;
                                if(((LinearLayoutCompat)ViewBindings.findChildViewById(itemView, R.id.llGameType)) != null) {
                                    missingId = R.id.llPoints;
                                    if(((LinearLayoutCompat)ViewBindings.findChildViewById(itemView, R.id.llPoints)) != null) {
                                        missingId = R.id.myBidTitle;
                                        if(((AppCompatTextView)ViewBindings.findChildViewById(itemView, R.id.myBidTitle)) != null) {
                                            missingId = R.id.txtBidDate;
                                            if(((AppCompatTextView)ViewBindings.findChildViewById(itemView, R.id.txtBidDate)) != null) {
                                                missingId = R.id.txtBidId;
                                                if(((AppCompatTextView)ViewBindings.findChildViewById(itemView, R.id.txtBidId)) != null) {
                                                    missingId = R.id.txtMyBidDigit;
                                                    if(((AppCompatTextView)ViewBindings.findChildViewById(itemView, R.id.txtMyBidDigit)) != null) {
                                                        missingId = R.id.txtMyBidGameType;
                                                        if(((AppCompatTextView)ViewBindings.findChildViewById(itemView, R.id.txtMyBidGameType)) != null) {
                                                            missingId = R.id.txtMyBidPoints;
                                                            if(((AppCompatTextView)ViewBindings.findChildViewById(itemView, R.id.txtMyBidPoints)) != null) {
                                                                missingId = R.id.txtStatus;
                                                                if(((AppCompatTextView)ViewBindings.findChildViewById(itemView, R.id.txtStatus)) != null) {
                                                                    missingId = R.id.txtTransactionTime;
                                                                    if(((AppCompatTextView)ViewBindings.findChildViewById(itemView, R.id.txtTransactionTime)) != null) {
                                                                        return new BidHistoryViewHolder(((CardView)itemView));
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: " + itemView.getResources().getResourceName(missingId));
            }
        }
    }
}
