/*
 * Handles clicks on the bid history screen and on the filter dialog it opens, through one listener
 * class whose which value selects the branch. The filter branch inflates the dialog and attaches a
 * BidFilterListener to each of five checkboxes. It also attaches new BidHistoryClickListener
 * instances to the apply and cancel buttons, and stores the dialog on the fragment so those later
 * clicks can dismiss it. The next, previous and apply branches share one pattern: they update
 * fragment.pageNumber, then, if the network is available, build a BidListRequest from the
 * fragment's state and ask the view model to fetch; offline, they show a toast instead.
 */
package app.ui.handlers;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bririzo.com.R;
import com.bririzo.fragments.MyBidHistoryFragment;
import com.bririzo.viewmodel.MyBidsHistoryViewModel;

import java.util.ArrayList;

import app.ui.adapters.MarketListAdapter;
import app.util.ResultHelper;
import app.request.BidListRequest;
import app.widget.ToastUtils;
import app.util.Logger;

/**
 * Click listener for the bid history screen and its filter dialog; {@link #which} selects the button it handles.
 */
public final class BidHistoryClickListener implements View.OnClickListener {
    /**
     * 0 opens the filter dialog, 1 goes to the next page, 2 to the previous page, 3 applies the
     * filter, and any other value cancels the dialog.
     */
    public final int which;
    /**
     * Holds the paging state, the filters, the market list, the view model and the current dialog
     * that these branches read and write.
     */
    public final MyBidHistoryFragment fragment;

    public BidHistoryClickListener(MyBidHistoryFragment fragment, int which) {
        this.which = which;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (which) {
            case 0: {
                // Filter icon: build and show the filter dialog
                Logger.log("MyBidHistoryFragment", "Filter");
                // Read from the fragment at click time, so the dialog lists whatever markets the
                // fragment holds when the icon is tapped; the raw list is handed to the adapter's
                // setItems.
                ArrayList marketListArrayList = fragment.marketList;

                Context context = fragment.getContext();
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
                LayoutInflater layoutInflater = LayoutInflater.from(fragment.getContext());
                // A null parent is passed because AlertDialog.setView attaches the view to the
                // dialog's own container.
                View allDialogView = layoutInflater.inflate(R.layout.dialog_my_bid_filter, null);
                dialogBuilder.setView(allDialogView);
                AlertDialog alertDialog = dialogBuilder.create();
                // Stored on the fragment before showing, because the apply and cancel listeners
                // created below dismiss the dialog by reading this field rather than holding the
                // dialog themselves.
                fragment.alertDialog = alertDialog;
                Window window = alertDialog.getWindow();
                if (window != null) {
                    // A transparent window background leaves the inflated layout's own background
                    // as the only visible frame.
                    window.setBackgroundDrawableResource(android.R.color.transparent);
                }

                View chkOpen = allDialogView.findViewById(R.id.chkOpen);
                CompoundButton openCheckBox = (CheckBox) chkOpen;
                View chkClose = allDialogView.findViewById(R.id.chkClose);
                CompoundButton closeCheckBox = (CheckBox) chkClose;
                // Each checkbox gets its own BidFilterListener with a distinct index from 0 to 4,
                // in the order open, close, win, loss, pending; the index is the only thing that
                // differs between the five listeners.
                openCheckBox.setOnCheckedChangeListener(new BidFilterListener(fragment, 0));
                closeCheckBox.setOnCheckedChangeListener(new BidFilterListener(fragment, 1));

                View chkWin = allDialogView.findViewById(R.id.chkWin);
                CompoundButton winCheckBox = (CheckBox) chkWin;
                View chkLoss = allDialogView.findViewById(R.id.chkLoss);
                CompoundButton lossCheckBox = (CheckBox) chkLoss;
                View chkPending = allDialogView.findViewById(R.id.chkPending);
                CompoundButton pendingCheckBox = (CheckBox) chkPending;
                winCheckBox.setOnCheckedChangeListener(new BidFilterListener(fragment, 2));
                lossCheckBox.setOnCheckedChangeListener(new BidFilterListener(fragment, 3));
                pendingCheckBox.setOnCheckedChangeListener(new BidFilterListener(fragment, 4));

                Context context1 = fragment.requireContext();
                MarketListAdapter marketListAdapter = new MarketListAdapter(context1, fragment, 0);

                View recyclerViewMarketList = allDialogView.findViewById(R.id.recyclerViewMarketList);
                RecyclerView recyclerView = (RecyclerView) recyclerViewMarketList;
                Context context2 = fragment.requireContext();
                // The layout manager is set before the adapter and its items, since a RecyclerView
                // lays out no rows without one.
                recyclerView.setLayoutManager(new LinearLayoutManager(context2));
                recyclerView.setAdapter(marketListAdapter);
                marketListAdapter.setItems(marketListArrayList);

                View btnSetFilter = allDialogView.findViewById(R.id.btnSetFilter);
                TextView setFilterButton = (TextView) btnSetFilter;
                View btnCancel = allDialogView.findViewById(R.id.btnCancel);
                TextView cancelButton = (TextView) btnCancel;
                // New listeners with which values 3 and 4 route the dialog's buttons back into
                // this class's apply and cancel branches.
                setFilterButton.setOnClickListener(new BidHistoryClickListener(fragment, 3));
                cancelButton.setOnClickListener(new BidHistoryClickListener(fragment, 4));
                Dialog fragmentDialog = fragment.alertDialog;
                fragmentDialog.show();
                return;
            }
            case 1: {
                // Next page
                String logMessage = fragment.getResources().getString(R.string.next);
                Logger.log("MyBidHistoryFragment", logMessage);
                // Advances only while pageNumber is below pageCount. With pageCount 5, page 4
                // moves to 5, and page 5 shows the no-more-pages message.
                int pageNumber = fragment.pageNumber;
                if (pageNumber < fragment.pageCount) {
                    // The page number is increased before the network check, so it stays increased
                    // when the offline toast is shown and no fetch happens.
                    fragment.pageNumber = pageNumber + 1;
                    if (Logger.isNetworkAvailable(fragment.requireContext())) {
                        MyBidsHistoryViewModel viewModel = fragment.viewModel;
                        FragmentActivity activity = fragment.requireActivity();
                        String bidStatus = fragment.statusFilter;
                        String perPage = MyBidHistoryFragment.searchKeyword;
                        int pageNumber1 = fragment.pageNumber;
                        String session = fragment.sessionFilter;
                        // The arguments are, in order, the page, the status filter, searchKeyword
                        // and the session filter. The local named perPage holds searchKeyword,
                        // which is static on the fragment class and therefore shared across its
                        // instances.
                        BidListRequest bidListRequest = new BidListRequest(pageNumber1, bidStatus, perPage, session);
                        viewModel.fetchBidsHistory(activity, bidListRequest);
                    } else {
                        ToastUtils.show(
                                fragment.requireContext(),
                                "Internet is not connected. Please check your connection and try again."
                        );
                    }
                } else {
                    ResultHelper.showMessage("No more pages found!!");
                }
                return;
            }
            case 2: {
                // Previous page
                String logMessage = fragment.getResources().getString(R.string.previous);
                Logger.log("MyBidHistoryFragment", logMessage);
                int pageNumber = fragment.pageNumber;
                // Three cases follow. A page below 1 is reset to 1 and fetched, page 1 shows the
                // no-more-pages message without fetching, and any higher page steps back by one
                // and fetches, for example 3 to 2.
                if (pageNumber < 1) {
                    fragment.pageNumber = 1;
                    if (Logger.isNetworkAvailable(fragment.requireContext())) {
                        MyBidsHistoryViewModel viewModel = fragment.viewModel;
                        FragmentActivity activity = fragment.requireActivity();
                        String bidStatus = fragment.statusFilter;
                        String perPage = MyBidHistoryFragment.searchKeyword;
                        int pageNumber1 = fragment.pageNumber;
                        String session = fragment.sessionFilter;
                        BidListRequest bidListRequest = new BidListRequest(pageNumber1, bidStatus, perPage, session);
                        viewModel.fetchBidsHistory(activity, bidListRequest);
                    } else {
                        ToastUtils.show(
                                fragment.requireContext(),
                                "Internet is not connected. Please check your connection and try again."
                        );
                    }
                } else if (pageNumber == 1) {
                    ResultHelper.showMessage("No more pages found!!");
                } else {
                    fragment.pageNumber = pageNumber - 1;
                    if (Logger.isNetworkAvailable(fragment.requireContext())) {
                        MyBidsHistoryViewModel viewModel = fragment.viewModel;
                        FragmentActivity activity = fragment.requireActivity();
                        String bidStatus = fragment.statusFilter;
                        String perPage = MyBidHistoryFragment.searchKeyword;
                        int pageNumber1 = fragment.pageNumber;
                        String session = fragment.sessionFilter;
                        BidListRequest bidListRequest = new BidListRequest(pageNumber1, bidStatus, perPage, session);
                        viewModel.fetchBidsHistory(activity, bidListRequest);
                    } else {
                        ToastUtils.show(
                                fragment.requireContext(),
                                "Internet is not connected. Please check your connection and try again."
                        );
                    }
                }
                return;
            }
            case 3: {
                // Apply button of the filter dialog
                Logger.log("MyBidHistoryFragment", "Filter");
                if (Logger.isNetworkAvailable(fragment.requireContext())) {
                    MyBidsHistoryViewModel viewModel = fragment.viewModel;
                    FragmentActivity activity = fragment.requireActivity();
                    String bidStatus = fragment.statusFilter;
                    String perPage = MyBidHistoryFragment.searchKeyword;
                    String session = fragment.sessionFilter;
                    // A new filter restarts paging at 1, both in the request and in
                    // fragment.pageNumber, so the next and previous branches continue from the
                    // first page of the filtered results.
                    fragment.pageNumber = 1;
                    BidListRequest bidListRequest = new BidListRequest(1, bidStatus, perPage, session);
                    viewModel.fetchBidsHistory(activity, bidListRequest);
                } else {
                    ToastUtils.show(
                            fragment.requireContext(),
                            "Internet is not connected. Please check your connection and try again."
                    );
                }
                // The dialog is dismissed whether or not the fetch started, so when offline the
                // toast appears and the dialog still closes.
                Dialog fragmentDialog = fragment.alertDialog;
                fragmentDialog.dismiss();
                return;
            }
            // Any which value other than 0 to 3 lands here, including negative values.
            default: {
                // Cancel button of the filter dialog
                Dialog fragmentDialog = fragment.alertDialog;
                // Cancelling only dismisses; the fragment's page number and filter fields are left
                // unchanged and no request is made.
                fragmentDialog.dismiss();
                return;
            }
        }
    }
}
