/*
 * One RecyclerView adapter with three modes fixed at construction. The four-argument constructor
 * serves bid lists on a screen (0) or in a dialog (1), and the three-list constructor serves
 * passbook entries (2). Every method switches on mode, so the same fields hold different types in
 * each mode: bid rows read items and the title, while passbook rows read the content list. Bid
 * rows get an AddBidClickListener whose action equals the mode, and action 1 calls back into
 * replaceItems. Row views are inflated and checked in onCreateViewHolder, then filled in
 * onBindViewHolder.
 */
package app.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bririzo.com.R;

import app.network.response.PassbookResponse;
import app.text.TextFormatter;

import app.util.Intrinsics;
import app.utils.PanaGroupUtils;
import bids.BidItem;
import bindings.AddedBidBinding;
import callbacks.BidFragmentCallback;
import dialogs.AddedBidDialogBinding;
import collections.EmptyItems;
import kotlin.collections.CollectionsKt;
import androidx.viewbinding.ViewBindings;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class AddedBidAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    // 0: added bids, 1: added bids in the dialog, 2: passbook entries
    public final int mode;

    /**
     * A Context in modes 0 and 1; in mode 2 it is the passbook list that getItemCount and passbook
     * binding read, so there it must be an ArrayList.
     */
    public final Object contextOrContent;

    /**
     * In modes 0 and 1 the game title String, compared with the sangam names during binding; in
     * mode 2 the bid list.
     */
    public final Serializable titleOrBids;

    /**
     * In modes 0 and 1 the fragment callback that AddBidClickListener casts to AddBidFragment; in
     * mode 2 the market list.
     */
    public final Object listenerOrMarkets;

    /**
     * Mutable list of BidItem rows in modes 0 and 1, swapped for a new list by replaceItems;
     * EmptyItems.INSTANCE in mode 2, where rows come from contextOrContent instead.
     */
    public Object items;

    /**
     * variant becomes mode and must be 0 or 1: any other value sends counting and binding to the
     * passbook branches, which cast contextOrContent to ArrayList while this constructor stores a
     * Context there. Both branches check title and listener the same way and start with an empty
     * items list.
     */
    public AddedBidAdapter(Context context, String title, BidFragmentCallback listener, int variant) {
        super();
        mode = variant;
        if (variant != 1) {
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(listener, "onItemClickListener");
            contextOrContent = context;
            titleOrBids = title;
            listenerOrMarkets = listener;
            items = new ArrayList();
        } else {
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(listener, "onItemClickListener");
            contextOrContent = context;
            titleOrBids = title;
            listenerOrMarkets = listener;
            items = new ArrayList();
        }
    }

    @Override
    public final int getItemCount() {
        // Modes 0 and 1 count the bid list; every other mode counts the content list.
        switch (this.mode) {
            case 0:
                return ((List) this.items).size();
            case 1:
                return ((List) this.items).size();
            default:
                return ((ArrayList) this.contextOrContent).size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (this.mode) {
            case 0:
                AddedBidViewHolder addedBidViewHolder = (AddedBidViewHolder) holder;
                BidItem bidItem = (BidItem) ((List) this.items).get(position);
                String title = (String) this.titleOrBids;
                // The three sangam titles show sangamDigits and hide the type text; any other
                // title shows digit as text and makes the type text visible.
                if (!Intrinsics.areEqual(title, "HALF_SANGAM_A") && !Intrinsics.areEqual(title, "HALF_SANGAM_B") && !Intrinsics.areEqual(title, "FULL_SANGAM")) {
                    AddedBidBinding addedBidBinding = addedBidViewHolder.binding;
                    ((AppCompatTextView) addedBidBinding.digitText).setText(bidItem.digit.toString());
                    ((AppCompatTextView) addedBidBinding.pointText).setText(String.valueOf(bidItem.points));
                    ((AppCompatTextView) addedBidBinding.typeText).setText(bidItem.type);
                    ((AppCompatTextView) addedBidBinding.typeText).setVisibility(View.VISIBLE);
                } else {
                    AddedBidBinding addedBidBinding2 = addedBidViewHolder.binding;
                    ((AppCompatTextView) addedBidBinding2.digitText).setText(bidItem.sangamDigits);
                    ((AppCompatTextView) addedBidBinding2.pointText).setText(String.valueOf(bidItem.points));
                    ((AppCompatTextView) addedBidBinding2.typeText).setText(bidItem.type);
                    ((AppCompatTextView) addedBidBinding2.typeText).setVisibility(View.GONE);
                }
                // The listener keeps the position from this bind; with action 0 a tap anywhere on
                // the row removes this bid through the fragment.
                addedBidViewHolder.itemView.setOnClickListener(new AddBidClickListener(this, bidItem, position, 0));
                return;
            case 1:
                AddedBidDialogViewHolder addedBidDialogViewHolder = (AddedBidDialogViewHolder) holder;
                BidItem bidItem2 = (BidItem) ((List) this.items).get(position);
                String dialogTitle = (String) this.titleOrBids;
                // Same title test as mode 0, applied to the dialog row layout.
                if (!Intrinsics.areEqual(dialogTitle, "HALF_SANGAM_A") && !Intrinsics.areEqual(dialogTitle, "HALF_SANGAM_B") && !Intrinsics.areEqual(dialogTitle, "FULL_SANGAM")) {
                    AddedBidDialogBinding addedBidDialogBinding = addedBidDialogViewHolder.binding;
                    ((AppCompatTextView) addedBidDialogBinding.digitText).setText(bidItem2.digit.toString());
                    ((AppCompatTextView) addedBidDialogBinding.pointText).setText(String.valueOf(bidItem2.points));
                    ((AppCompatTextView) addedBidDialogBinding.typeText).setText(bidItem2.type);
                    ((AppCompatTextView) addedBidDialogBinding.typeText).setVisibility(View.VISIBLE);
                } else {
                    AddedBidDialogBinding addedBidDialogBinding2 = addedBidDialogViewHolder.binding;
                    ((AppCompatTextView) addedBidDialogBinding2.digitText).setText(bidItem2.sangamDigits);
                    ((AppCompatTextView) addedBidDialogBinding2.pointText).setText(String.valueOf(bidItem2.points));
                    ((AppCompatTextView) addedBidDialogBinding2.typeText).setText(bidItem2.type);
                    ((AppCompatTextView) addedBidDialogBinding2.typeText).setVisibility(View.GONE);
                }
                // Action 1 also calls replaceItems on this adapter, and since that calls
                // notifyDataSetChanged, rows are bound again and their listeners take fresh
                // positions.
                addedBidDialogViewHolder.itemView.setOnClickListener(new AddBidClickListener(this, bidItem2, position, 1));
                return;
            default:
                PassbookItemViewHolder passbookItemViewHolder = (PassbookItemViewHolder) holder;
                Object passbookItem = ((ArrayList) this.contextOrContent).get(position);
                Intrinsics.checkNotNullExpressionValue(passbookItem, "get(...)");
                PanaGroupUtils.check(passbookItem);
                PassbookResponse.Item entry = (PassbookResponse.Item) passbookItem;
                View row = passbookItemViewHolder.itemView;
                ((AppCompatTextView) row.findViewById(R.id.txtPassbookPerticulars)).setText(entry.particulars);
                ((AppCompatTextView) row.findViewById(R.id.txtPassbookPreviousAmount)).setText("\u20b9" + entry.previousAmount);
                ((AppCompatTextView) row.findViewById(R.id.txtPassbookTransAmount)).setText("\u20b9" + entry.transactionAmount);
                ((AppCompatTextView) row.findViewById(R.id.txtPassbookCurrentAmount)).setText("\u20b9" + entry.currentAmount);
                ((AppCompatTextView) row.findViewById(R.id.txtPassbookDateTime)).setText(TextFormatter.dateTime(entry.createdAt));
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(parent, "parent");
                View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_added_bid, parent, false);
                // missingId always holds the ID being looked up, so when a lookup returns null the
                // nested checks fall through to the throw with that ID; if txtItemDigit is absent,
                // for example, the message names txtItemDigit and the later IDs are never checked.
                int missingId = R.id.imgItemDelete;
                AppCompatImageView deleteIcon = (AppCompatImageView) ViewBindings.findChildViewById(root, R.id.imgItemDelete);
                if (deleteIcon != null) {
                    missingId = R.id.txtItemDigit;
                    AppCompatTextView digitText = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.txtItemDigit);
                    if (digitText != null) {
                        missingId = R.id.txtItemPoint;
                        AppCompatTextView pointText = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.txtItemPoint);
                        if (pointText != null) {
                            missingId = R.id.txtItemType;
                            AppCompatTextView typeText = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.txtItemType);
                            if (typeText != null) {
                                // The binding gets the root cast to LinearLayoutCompat, so the
                                // layout root must be that class or the cast throws
                                // ClassCastException.
                                return new AddedBidViewHolder(new AddedBidBinding((LinearLayoutCompat) root, deleteIcon, digitText, pointText, typeText, 11));
                            }
                        }
                    }
                }
                String resourceName = root.getResources().getResourceName(missingId);
                // Reached only when a required child is null; getResourceName turns the stored
                // numeric ID into its resource name for the message.
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            case 1:
                Intrinsics.checkNotNullParameter(parent, "parent");
                View dialogRoot = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_added_bid_dialog, parent, false);
                // Same check chain as mode 0, but the dialog layout has no delete icon, so only
                // the digit, point and type views are required.
                int dialogMissingId = R.id.txtItemDigit;
                AppCompatTextView dialogDigitText = (AppCompatTextView) ViewBindings.findChildViewById(dialogRoot, R.id.txtItemDigit);
                if (dialogDigitText != null) {
                    dialogMissingId = R.id.txtItemPoint;
                    AppCompatTextView dialogPointText = (AppCompatTextView) ViewBindings.findChildViewById(dialogRoot, R.id.txtItemPoint);
                    if (dialogPointText != null) {
                        dialogMissingId = R.id.txtItemType;
                        AppCompatTextView dialogTypeText = (AppCompatTextView) ViewBindings.findChildViewById(dialogRoot, R.id.txtItemType);
                        if (dialogTypeText != null) {
                            return new AddedBidDialogViewHolder(new AddedBidDialogBinding((LinearLayoutCompat) dialogRoot, dialogDigitText, dialogPointText, dialogTypeText));
                        }
                    }
                }
                String resourceName2 = dialogRoot.getResources().getResourceName(dialogMissingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName2));
            default:
                Intrinsics.checkNotNullParameter(parent, "parent");
                View passbookRoot = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_passbook, parent, false);
                // Seven children are required, including llPassbookDataView and
                // txtPassbookTransAmountDummy, which binding never writes; only the root, cast to
                // CardView, is kept in the holder.
                int passbookMissingId = R.id.llPassbookDataView;
                LinearLayoutCompat dataView = (LinearLayoutCompat) ViewBindings.findChildViewById(passbookRoot, R.id.llPassbookDataView);
                if (dataView != null) {
                    passbookMissingId = R.id.txtPassbookCurrentAmount;
                    AppCompatTextView currentAmountText = (AppCompatTextView) ViewBindings.findChildViewById(passbookRoot, R.id.txtPassbookCurrentAmount);
                    if (currentAmountText != null) {
                        passbookMissingId = R.id.txtPassbookDateTime;
                        AppCompatTextView dateTimeText = (AppCompatTextView) ViewBindings.findChildViewById(passbookRoot, R.id.txtPassbookDateTime);
                        if (dateTimeText != null) {
                            passbookMissingId = R.id.txtPassbookPerticulars;
                            AppCompatTextView particularsText = (AppCompatTextView) ViewBindings.findChildViewById(passbookRoot, R.id.txtPassbookPerticulars);
                            if (particularsText != null) {
                                passbookMissingId = R.id.txtPassbookPreviousAmount;
                                AppCompatTextView previousAmountText = (AppCompatTextView) ViewBindings.findChildViewById(passbookRoot, R.id.txtPassbookPreviousAmount);
                                if (previousAmountText != null) {
                                    passbookMissingId = R.id.txtPassbookTransAmount;
                                    AppCompatTextView transAmountText = (AppCompatTextView) ViewBindings.findChildViewById(passbookRoot, R.id.txtPassbookTransAmount);
                                    if (transAmountText != null) {
                                        passbookMissingId = R.id.txtPassbookTransAmountDummy;
                                        AppCompatTextView transAmountDummyText = (AppCompatTextView) ViewBindings.findChildViewById(passbookRoot, R.id.txtPassbookTransAmountDummy);
                                        if (transAmountDummyText != null) {
                                            return new PassbookItemViewHolder((CardView) passbookRoot);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                String resourceName3 = passbookRoot.getResources().getResourceName(passbookMissingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName3));
        }
    }

    /**
     * The old list is cleared, then items points at a new mutable list built from array, so later
     * changes to array do not reach the adapter; notifyDataSetChanged then makes RecyclerView
     * rebind every visible row. Both branches do the same work.
     */
    public final void replaceItems(ArrayList array) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(array, "array");
                ((List) this.items).clear();
                this.items = CollectionsKt.toMutableList(array);
                notifyDataSetChanged();
                return;
            default:
                Intrinsics.checkNotNullParameter(array, "array");
                ((List) this.items).clear();
                this.items = CollectionsKt.toMutableList(array);
                notifyDataSetChanged();
                return;
        }
    }

    /**
     * Builds a mode 2 passbook adapter; contentArrayList supplies both the row count and the bound
     * entries, and items is set to EmptyItems.INSTANCE.
     */
    public AddedBidAdapter(ArrayList contentArrayList, ArrayList bidList, ArrayList marketList) {
        super();
        mode = 2;
        Intrinsics.checkNotNullParameter(contentArrayList, "contentArrayList");
        Intrinsics.checkNotNullParameter(bidList, "bidList");
        Intrinsics.checkNotNullParameter(marketList, "marketList");
        this.contextOrContent = contentArrayList;
        this.titleOrBids = bidList;
        this.listenerOrMarkets = marketList;
        this.items = EmptyItems.INSTANCE;
    }

}
