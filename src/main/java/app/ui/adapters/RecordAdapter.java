/*
 * Backs one RecyclerView in one of three modes fixed by the constructor's viewType: 0 shows
 * deposit history records, 1 shows menu cards, and any other value shows bid cards. Every mode
 * counts rows from the same items list, and onCreateViewHolder and onBindViewHolder switch on that
 * one viewType, ignoring the per-position itemType, so the list's element type must match the
 * mode. Card modes attach the supplied callback to each card's click, while deposit rows set no
 * click handling. Deposit rows are checked for their required children at creation and then filled
 * by id lookups.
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

import com.example.bidmanagement.models.MyBidsModel;
import com.bririzo.com.R;

import app.network.response.DepositHistoryResponse;
import app.text.TextFormatter;

import app.auth.listeners.ActionClickListener;

import appbar.AppBarMainBinding;
import cards.MenuItem;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.passbook.PassbookBinding;
import app.utils.PanaGroupUtils;

import java.util.List;

public final class RecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * 0 for deposits, 1 for menu cards, anything else for bid cards; fixed for the adapter's life.
     */
    public final int viewType;
    /**
     * Kept by reference; entries must be DepositHistoryResponse.Item, MenuItem or MyBidsModel to
     * match viewType.
     */
    public final List items;
    /**
     * Click callback for the card modes; not checked here, so a null only fails when a card row is
     * bound.
     */
    public final Function1 onItemClick;

    public RecordAdapter(List items, Function1 onItemClick, int viewType) {
        super();
        this.viewType = viewType;
        // All three branches do the same work: require a non-null items list and store both
        // arguments.
        switch(viewType) {
            case 1: {
                Intrinsics.checkNotNullParameter(items, "items");
                this.items = items;
                this.onItemClick = onItemClick;
                return;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(items, "items");
                this.items = items;
                this.onItemClick = onItemClick;
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(items, "items");
                this.items = items;
                this.onItemClick = onItemClick;
            }
        }
    }

    @Override
    public int getItemCount() {
        // Every branch returns items.size(), so the count does not depend on viewType; an empty
        // list shows no rows.
        switch(this.viewType) {
            case 0: {
                return this.items.size();
            }
            case 1: {
                return this.items.size();
            }
            default: {
                return this.items.size();
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch(this.viewType) {
            case 0: {
                // Deposit rows need the CardViewHolder made for viewType 0.
                CardViewHolder cardViewHolder = (CardViewHolder)holder;
                // The item is passed to PanaGroupUtils.bindItem, then read again and cast; a
                // non-deposit entry throws ClassCastException at the cast.
                PanaGroupUtils.bindItem(this.items.get(position));
                Intrinsics.checkNotNullExpressionValue(cardViewHolder.itemView.getContext(), "getContext(...)");
                DepositHistoryResponse.Item deposit = (DepositHistoryResponse.Item)this.items.get(position);
                Intrinsics.checkNotNullParameter(deposit, "item");
                // Example: amount 500 shows as the rupee sign (U+20B9) followed by 500; createdAt
                // goes through TextFormatter.dateTime and orderId through String.valueOf, so a
                // numeric id is shown as text rather than taken as a resource id.
                View row = cardViewHolder.itemView;
                ((AppCompatTextView)row.findViewById(R.id.txtDepositAmt)).setText("\u20b9" + deposit.amount);
                ((AppCompatTextView)row.findViewById(R.id.txtDepositDateTime)).setText(TextFormatter.dateTime(deposit.createdAt));
                ((AppCompatTextView)row.findViewById(R.id.txtOrderId)).setText(String.valueOf(deposit.orderId));
                ((AppCompatTextView)row.findViewById(R.id.txtTransactionId)).setText(deposit.transactionId);
                ((AppCompatTextView)row.findViewById(R.id.txtDepositMode)).setText(deposit.mode);
                ((AppCompatTextView)row.findViewById(R.id.txtRequestType)).setText(deposit.requestType);
                ((AppCompatTextView)row.findViewById(R.id.txtDepositStatus)).setText(deposit.status);
                return;
            }
            case 1: {
                // Menu rows need the ImageCardHolder created for viewType 1 and MenuItem entries.
                ImageCardHolder imageCardHolder = (ImageCardHolder)holder;
                MenuItem menuItem = (MenuItem)this.items.get(position);
                Function1 onItemClick = this.onItemClick;
                Intrinsics.checkNotNullParameter(menuItem, "item");
                // The callback is checked at each bind; a null onItemClick throws here, not in the
                // constructor.
                Intrinsics.checkNotNullParameter(onItemClick, "onItemClick");
                // Image, title and description come from the item; a click on the card root goes
                // to an ActionClickListener built from the callback, the constant 6 and this item.
                AppBarMainBinding binding = (AppBarMainBinding)imageCardHolder.binding;
                ((AppCompatImageView)binding.imageView).setImageResource(menuItem.imageResId);
                ((AppCompatTextView)binding.titleView).setText(menuItem.title);
                ((AppCompatTextView)binding.descriptionView).setText(menuItem.description);
                ((CardView)binding.rootView).setOnClickListener(new ActionClickListener(onItemClick, 6, menuItem));
                return;
            }
            default: {
                // Every other viewType binds a MyBidsModel into a BidCardHolder, the same way as
                // menu cards but with the constant 9 for the click listener.
                BidCardHolder bidCardHolder = (BidCardHolder)holder;
                MyBidsModel model = (MyBidsModel)this.items.get(position);
                Function1 onItemClick = this.onItemClick;
                Intrinsics.checkNotNullParameter(model, "item");
                Intrinsics.checkNotNullParameter(onItemClick, "onItemClick");
                AppBarMainBinding binding = (AppBarMainBinding)bidCardHolder.binding;
                ((AppCompatImageView)binding.imageView).setImageResource(model.getImageResId());
                ((AppCompatTextView)binding.titleView).setText(model.getTitle());
                ((AppCompatTextView)binding.descriptionView).setText(model.getDescription());
                ((CardView)binding.rootView).setOnClickListener(new ActionClickListener(onItemClick, 9, model));
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int itemType) {
        // itemType is ignored; the adapter-wide viewType picks the row type, matching the casts in
        // onBindViewHolder.
        switch(this.viewType) {
            case 0: {
                Intrinsics.checkNotNullParameter(parent, "parent");
                // attachToRoot is false because RecyclerView adds the row itself; the parent only
                // supplies layout params.
                View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_fund_deposit_history, parent, false);
                // Id reported if a required child view is missing.
                int missingId = R.id.llDepositMode;
                // Ten children are checked in order from llDepositMode to txtTransactionId,
                // advancing missingId before each lookup. Example: if the first three exist but
                // txtDepositAmt does not, the throw reports txtDepositAmt.
                LinearLayoutCompat llDepositMode = (LinearLayoutCompat)ViewBindings.findChildViewById(itemView, R.id.llDepositMode);
                if(llDepositMode != null) {
                    missingId = R.id.llRequestType;
                    LinearLayoutCompat llRequestType = (LinearLayoutCompat)ViewBindings.findChildViewById(itemView, R.id.llRequestType);
                    if(llRequestType != null) {
                        missingId = R.id.llTransaction;
                        LinearLayoutCompat llTransaction = (LinearLayoutCompat)ViewBindings.findChildViewById(itemView, R.id.llTransaction);
                        if(llTransaction != null) {
                            missingId = R.id.txtDepositAmt;
                            AppCompatTextView txtDepositAmt = (AppCompatTextView)ViewBindings.findChildViewById(itemView, R.id.txtDepositAmt);
                            if(txtDepositAmt != null) {
                                missingId = R.id.txtDepositDateTime;
                                AppCompatTextView txtDepositDateTime = (AppCompatTextView)ViewBindings.findChildViewById(itemView, R.id.txtDepositDateTime);
                                if(txtDepositDateTime != null) {
                                    missingId = R.id.txtDepositMode;
                                    AppCompatTextView txtDepositMode = (AppCompatTextView)ViewBindings.findChildViewById(itemView, R.id.txtDepositMode);
                                    if(txtDepositMode != null) {
                                        missingId = R.id.txtDepositStatus;
                                        AppCompatTextView txtDepositStatus = (AppCompatTextView)ViewBindings.findChildViewById(itemView, R.id.txtDepositStatus);
                                        if(txtDepositStatus != null) {
                                            missingId = R.id.txtOrderId;
                                            AppCompatTextView txtOrderId = (AppCompatTextView)ViewBindings.findChildViewById(itemView, R.id.txtOrderId);
                                            if(txtOrderId != null) {
                                                missingId = R.id.txtRequestType;
                                                AppCompatTextView txtRequestType = (AppCompatTextView)ViewBindings.findChildViewById(itemView, R.id.txtRequestType);
                                                if(txtRequestType != null) {
                                                    missingId = R.id.txtTransactionId;
                                                    AppCompatTextView txtTransactionId = (AppCompatTextView)ViewBindings.findChildViewById(itemView, R.id.txtTransactionId);
                                                    if(txtTransactionId != null) {
                                                        // All ten views plus the constant 5 go into
                                                        // PassbookBinding, whose root must be the CardView;
                                                        // binding later still finds children by id on
                                                        // itemView.
                                                        return new CardViewHolder(new PassbookBinding(((CardView)itemView), llDepositMode, llRequestType, llTransaction, txtDepositAmt, txtDepositDateTime, txtDepositMode, txtDepositStatus, txtOrderId, txtRequestType, txtTransactionId, 5));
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
                // Reached only when some lookup returned null; the message names the id recorded
                // in missingId.
                throw new NullPointerException("Missing required view with ID: " + itemView.getResources().getResourceName(missingId));
            }
            case 1: {
                Intrinsics.checkNotNullParameter(parent, "parent");
                // Menu cards come from AppBarMainBinding.inflate with the parent; no child checks
                // are done here.
                return new ImageCardHolder(AppBarMainBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
            }
            default: {
                Intrinsics.checkNotNullParameter(parent, "parent");
                // Bid cards reuse the same AppBarMainBinding layout as menu cards and differ only
                // in holder type and bound data.
                return new BidCardHolder(AppBarMainBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
            }
        }
    }
}
