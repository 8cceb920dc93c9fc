/*
 * Serves three kinds of row from one adapter, chosen by the type given at construction. Type 0
 * shows WithdrawItem entries as check boxes for a market filter, type 1 shows game-type entries as
 * an icon and a name, and any other value shows WithdrawItem entries as home market cards with
 * status, result and open and close times. onCreateViewHolder and onBindViewHolder switch on the
 * same adapterType, so the holder built for a type is the one the bind step casts to. The adapter
 * owns its item list, which starts empty and is filled only through setItems. Row clicks go to an
 * AddBidClickListener built from this adapter, the item, its position and a per-type tag.
 */
package app.ui.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.binding.RecyclerStateHelper;
import app.utils.PanaGroupUtils;
import app.chip.ChipCheckListener;
import app.core.BankDetailsBinding;
import app.homedetail.ItemHomeDetailBinding;
import app.listeners.OnItemClickListener;
import app.market.response.WithdrawItem;

import com.airbnb.lottie.LottieAnimationView;
import com.bririzo.com.R;
import com.bririzo.fragments.HomeDetailFragment;
import com.bririzo.fragments.MyBidHistoryFragment;

import java.util.ArrayList;

public final class MarketListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    // 0: market filter list, 1: home detail list, otherwise: home market list
    public final int adapterType;
    /**
     * Used only when binding type 1 rows, to read the panel group, SP motor and DP motor strings
     * that the game name is compared against.
     */
    public final Context context;
    /**
     * Starts empty in every constructor branch and changes only through setItems; for type 0 and
     * the default type its elements must be WithdrawItem, or the bind cast fails.
     */
    public final ArrayList items;
    public final OnItemClickListener onItemClickListener;

    /**
     * All three branches run the same steps, so the type takes effect only through adapterType;
     * the listener is checked under the name "onItemClickListener", while context is stored
     * without a check.
     */
    public MarketListAdapter(Context context, OnItemClickListener onItemClickListener, int type) {
        this.adapterType = type;
        switch (type) {
            case 1:
                app.util.Intrinsics.checkNotNullParameter(onItemClickListener, "onItemClickListener");
                this.context = context;
                this.onItemClickListener = onItemClickListener;
                this.items = new ArrayList();
                break;
            case 2:
                app.util.Intrinsics.checkNotNullParameter(onItemClickListener, "onItemClickListener");
                this.context = context;
                this.onItemClickListener = onItemClickListener;
                this.items = new ArrayList();
                break;
            default:
                app.util.Intrinsics.checkNotNullParameter(onItemClickListener, "onItemClickListener");
                this.context = context;
                this.onItemClickListener = onItemClickListener;
                this.items = new ArrayList();
                break;
        }
    }

    @Override
    public final int getItemCount() {
        // Every branch returns the list size, so the per-type switch changes nothing here.
        switch (this.adapterType) {
            case 0:
                return this.items.size();
            case 1:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    /**
     * Type 0 appends to the rows already held, while every other type clears them first. With
     * items [A, B], a call with [C] leaves [A, B, C] for the filter list but [C] for the others.
     * The given list's elements are copied into items, and notifyDataSetChanged then redraws every
     * row.
     */
    public final void setItems(ArrayList array) {
        switch (this.adapterType) {
            case 0:
                app.util.Intrinsics.checkNotNullParameter(array, "array");
                this.items.addAll(array);
                notifyDataSetChanged();
                break;
            case 1:
                app.util.Intrinsics.checkNotNullParameter(array, "array");
                ArrayList detailItems = this.items;
                detailItems.clear();
                detailItems.addAll(array);
                notifyDataSetChanged();
                break;
            default:
                app.util.Intrinsics.checkNotNullParameter(array, "array");
                ArrayList marketItems = this.items;
                marketItems.clear();
                marketItems.addAll(array);
                notifyDataSetChanged();
                break;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        // The layout depends only on adapterType; viewType is ignored, so all rows of one adapter
        // share a holder class.
        switch (this.adapterType) {
            case 0:
                app.util.Intrinsics.checkNotNullParameter(recyclerView, "parent");
                // A filter row needs only the check box; its root must be a LinearLayoutCompat,
                // and 3 is passed to RecyclerStateHelper as given.
                View view = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_filter_market_list, recyclerView, false);
                AppCompatCheckBox chkMarketName = (AppCompatCheckBox) ViewBindings.findChildViewById(view, R.id.chkMarketName);
                if (chkMarketName != null) {
                    RecyclerStateHelper recyclerStateHelper = new RecyclerStateHelper((LinearLayoutCompat) view, 3, chkMarketName);
                    return new MarketFilterViewHolder(recyclerStateHelper);
                }
                String checkBoxResourceName = view.getResources().getResourceName(R.id.chkMarketName);
                throw new NullPointerException("Missing required view with ID: ".concat(checkBoxResourceName));
            case 1:
                app.util.Intrinsics.checkNotNullParameter(recyclerView, "parent");
                View detailView = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_home_detail, recyclerView, false);
                // imgBid is checked before txtBidName, so when both are missing the error names
                // imgBid.
                AppCompatImageView imgBid = (AppCompatImageView) ViewBindings.findChildViewById(detailView, R.id.imgBid);
                if (imgBid == null) {
                    String imageResourceName = detailView.getResources().getResourceName(R.id.imgBid);
                    throw new NullPointerException("Missing required view with ID: ".concat(imageResourceName));
                }
                AppCompatTextView txtBidName = (AppCompatTextView) ViewBindings.findChildViewById(detailView, R.id.txtBidName);
                if (txtBidName != null) {
                    // The home detail root must be a CardView; this binding is what the type 1
                    // branch of onBindViewHolder reads through MenuViewHolder.
                    CardView cardView = (CardView) detailView;
                    ItemHomeDetailBinding itemHomeDetailBinding = new ItemHomeDetailBinding(cardView, imgBid, txtBidName);
                    return new MenuViewHolder(itemHomeDetailBinding);
                }
                String textResourceName = detailView.getResources().getResourceName(R.id.txtBidName);
                throw new NullPointerException("Missing required view with ID: ".concat(textResourceName));
            default:
                app.util.Intrinsics.checkNotNullParameter(recyclerView, "parent");
                View listView = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_home_list, recyclerView, false);
                // missingId is set before each of the eleven lookups, so when the nested ifs fall
                // through, the exception names the first view the layout lacks.
                int missingId = R.id.imgCloseGame;
                LottieAnimationView imgCloseGame = (LottieAnimationView) ViewBindings.findChildViewById(listView, R.id.imgCloseGame);
                if (imgCloseGame != null) {
                    missingId = R.id.imgPlayGame;
                    LottieAnimationView imgPlayGame = (LottieAnimationView) ViewBindings.findChildViewById(listView, R.id.imgPlayGame);
                    if (imgPlayGame != null) {
                        missingId = R.id.llMain;
                        LinearLayoutCompat llMain = (LinearLayoutCompat) ViewBindings.findChildViewById(listView, R.id.llMain);
                        if (llMain != null) {
                            missingId = R.id.llPlay;
                            LinearLayoutCompat llPlay = (LinearLayoutCompat) ViewBindings.findChildViewById(listView, R.id.llPlay);
                            if (llPlay != null) {
                                missingId = R.id.txtCloseBids;
                                AppCompatTextView txtCloseBids = (AppCompatTextView) ViewBindings.findChildViewById(listView, R.id.txtCloseBids);
                                if (txtCloseBids != null) {
                                    missingId = R.id.txtCloseBidsLable;
                                    AppCompatTextView txtCloseBidsLable = (AppCompatTextView) ViewBindings.findChildViewById(listView, R.id.txtCloseBidsLable);
                                    if (txtCloseBidsLable != null) {
                                        missingId = R.id.txtItemName;
                                        AppCompatTextView txtItemName = (AppCompatTextView) ViewBindings.findChildViewById(listView, R.id.txtItemName);
                                        if (txtItemName != null) {
                                            missingId = R.id.txtItemStatus;
                                            AppCompatTextView txtItemStatus = (AppCompatTextView) ViewBindings.findChildViewById(listView, R.id.txtItemStatus);
                                            if (txtItemStatus != null) {
                                                missingId = R.id.txtOpenBids;
                                                AppCompatTextView txtOpenBids = (AppCompatTextView) ViewBindings.findChildViewById(listView, R.id.txtOpenBids);
                                                if (txtOpenBids != null) {
                                                    missingId = R.id.txtOpenBidsLable;
                                                    AppCompatTextView txtOpenBidsLable = (AppCompatTextView) ViewBindings.findChildViewById(listView, R.id.txtOpenBidsLable);
                                                    if (txtOpenBidsLable != null) {
                                                        missingId = R.id.txtResult;
                                                        AppCompatTextView txtResult = (AppCompatTextView) ViewBindings.findChildViewById(listView, R.id.txtResult);
                                                        if (txtResult != null) {
                                                            // The eleven views and the CardView root go into one
                                                            // BankDetailsBinding, which the default bind branch
                                                            // reads through PanelViewHolder.
                                                            BankDetailsBinding bankDetailsBinding = new BankDetailsBinding((CardView) listView, imgCloseGame, imgPlayGame, llMain, llPlay, txtCloseBids, txtCloseBidsLable, txtItemName, txtItemStatus, txtOpenBids, txtOpenBidsLable, txtResult);
                                                            return new PanelViewHolder(bankDetailsBinding);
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
                // Reached only after a failed lookup; the id is turned into its resource name for
                // the exception message.
                String missingResourceName = listView.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // adapterType, items and context are read once into locals for the switch below.
        int type = this.adapterType;
        ArrayList list = this.items;
        Context context = this.context;
        switch (type) {
            case 0:
                // This cast matches the type 0 holder built in onCreateViewHolder; each item must
                // be a WithdrawItem.
                MarketFilterViewHolder marketFilterViewHolder = (MarketFilterViewHolder) viewHolder;
                // The check state comes from the static MyBidHistoryFragment.searchKeyword: with
                // "3,12", the item with id 12 starts checked, while id 1 stays clear even though
                // "12" contains it.
                WithdrawItem withdrawItem = (WithdrawItem) list.get(position);
                ((AppCompatCheckBox) marketFilterViewHolder.binding.table).setText(withdrawItem.name);
                // The recycled row's old listener must not see this check; ids are whole comma tokens.
                ((AppCompatCheckBox) marketFilterViewHolder.binding.table).setOnCheckedChangeListener(null);
                ((AppCompatCheckBox) marketFilterViewHolder.binding.table).setChecked(java.util.Arrays.asList(MyBidHistoryFragment.searchKeyword.split(",")).contains(String.valueOf(withdrawItem.id)));
                ((AppCompatCheckBox) marketFilterViewHolder.binding.table).setOnCheckedChangeListener(new ChipCheckListener(1, withdrawItem));
                // A tap anywhere on the row, not just on the box, goes to AddBidClickListener with
                // tag 2, the item and its position.
                marketFilterViewHolder.itemView.setOnClickListener(new AddBidClickListener(this, withdrawItem, position, 2));
                return;
            case 1:
                MenuViewHolder menuViewHolder = (MenuViewHolder) viewHolder;
                // Game-type items are handled as plain objects; each must be non-null before
                // PanaGroupUtils.checkItem and HomeDetailFragment.gameTypeName receive it.
                Object gameType = list.get(position);
                app.util.Intrinsics.checkNotNullExpressionValue(gameType, "get(...)");
                PanaGroupUtils.checkItem(gameType);
                String name = HomeDetailFragment.gameTypeName(gameType);
                ((AppCompatTextView) menuViewHolder.binding.txtBidName).setText(name);
                // The icon is chosen by an exact match on the display name: nine names are
                // compared with fixed English text and the last three with string resources read
                // through context. A name that matches none leaves imgBid unchanged, so a recycled
                // row keeps the previous row's icon.
                if (app.util.Intrinsics.areEqual(name, "Single Digit")) {
                    ((AppCompatImageView) menuViewHolder.binding.imgBid).setImageResource(R.drawable.ic_detail_rectangle);
                } else if (app.util.Intrinsics.areEqual(name, "Double Digit")) {
                    ((AppCompatImageView) menuViewHolder.binding.imgBid).setImageResource(R.drawable.ic_double_digit);
                } else if (app.util.Intrinsics.areEqual(name, "Single Pana")) {
                    ((AppCompatImageView) menuViewHolder.binding.imgBid).setImageResource(R.drawable.ic_single_pana);
                } else if (app.util.Intrinsics.areEqual(name, "Double Pana")) {
                    ((AppCompatImageView) menuViewHolder.binding.imgBid).setImageResource(R.drawable.ic_double_pana);
                } else if (app.util.Intrinsics.areEqual(name, "Tripple Pana")) {
                    ((AppCompatImageView) menuViewHolder.binding.imgBid).setImageResource(R.drawable.ic_triple_pana);
                } else if (app.util.Intrinsics.areEqual(name, "Half Sangam A")) {
                    ((AppCompatImageView) menuViewHolder.binding.imgBid).setImageResource(R.drawable.ic_half_sangam_a);
                } else if (app.util.Intrinsics.areEqual(name, "Half Sangam B")) {
                    ((AppCompatImageView) menuViewHolder.binding.imgBid).setImageResource(R.drawable.ic_half_sangam_b);
                } else if (app.util.Intrinsics.areEqual(name, "Full Sangam")) {
                    ((AppCompatImageView) menuViewHolder.binding.imgBid).setImageResource(R.drawable.ic_full_sangam);
                } else if (app.util.Intrinsics.areEqual(name, "Odd Even")) {
                    ((AppCompatImageView) menuViewHolder.binding.imgBid).setImageResource(R.drawable.ic_odd_even);
                } else if (app.util.Intrinsics.areEqual(name, context.getResources().getString(R.string.panel_group))) {
                    ((AppCompatImageView) menuViewHolder.binding.imgBid).setImageResource(R.drawable.ic_panel_group);
                } else if (app.util.Intrinsics.areEqual(name, context.getResources().getString(R.string.sp_motor))) {
                    ((AppCompatImageView) menuViewHolder.binding.imgBid).setImageResource(R.drawable.ic_sp_motor);
                } else if (app.util.Intrinsics.areEqual(name, context.getResources().getString(R.string.dp_motor))) {
                    ((AppCompatImageView) menuViewHolder.binding.imgBid).setImageResource(R.drawable.ic_dp_motor);
                }
                // Tag 3 marks clicks on game-type rows; the item and position are passed along
                // with it.
                menuViewHolder.itemView.setOnClickListener(new AddBidClickListener(this, gameType, position, 3));
                return;
            default:
                // Default rows also hold WithdrawItem entries, but this branch reads their name,
                // status, result and bid times rather than their id.
                PanelViewHolder panelViewHolder = (PanelViewHolder) viewHolder;
                WithdrawItem homeItem = (WithdrawItem) list.get(position);
                ((AppCompatTextView) panelViewHolder.binding.accHolderNameLayout).setText(homeItem.name.toString());
                // The same status string picks the colour and animations below and is then shown
                // as the text of the view it colours.
                String status = homeItem.currentStatusStr;
                // Only these two status strings select the running look: green text (#00A82D),
                // first animation shown and second removed. Any other
                // status gets red (#FF2C2F) and the reverse visibility.
                if (app.util.Intrinsics.areEqual(status, "Running now") || app.util.Intrinsics.areEqual(status, "Running for Close")) {
                    ((AppCompatTextView) panelViewHolder.binding.accNumberLayout).setTextColor(Color.parseColor("#00A82D"));
                    ((LottieAnimationView) panelViewHolder.binding.edtAccountHolderName).setVisibility(View.VISIBLE);
                    ((LottieAnimationView) panelViewHolder.binding.btnSave).setVisibility(View.GONE);
                } else {
                    ((AppCompatTextView) panelViewHolder.binding.accNumberLayout).setTextColor(Color.parseColor("#FF2C2F"));
                    ((LottieAnimationView) panelViewHolder.binding.edtAccountHolderName).setVisibility(View.GONE);
                    ((LottieAnimationView) panelViewHolder.binding.btnSave).setVisibility(View.VISIBLE);
                }
                ((AppCompatTextView) panelViewHolder.binding.accNumberLayout).setText(status);
                ((AppCompatTextView) panelViewHolder.binding.textTitle).setText(homeItem.result);
                ((AppCompatTextView) panelViewHolder.binding.confirmAccNumberLayout).setText(homeItem.openBidTime);
                ((AppCompatTextView) panelViewHolder.binding.edtIfscCode).setText(homeItem.closeBidTime);
                // Tag 4 marks clicks on home market cards and carries the item and its position.
                panelViewHolder.itemView.setOnClickListener(new AddBidClickListener(this, homeItem, position, 4));
                return;
        }
    }
}
