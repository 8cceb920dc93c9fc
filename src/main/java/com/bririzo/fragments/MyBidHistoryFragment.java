/*
 * Lists bid history a page at a time, with a filter icon in the host toolbar. onViewCreated gets
 * an activity-scoped view model, swaps the host chrome through setChromeHidden(true) and binds the
 * list to historyItems and historyDetails. When online, it requests the market list and page
 * pageNumber of the history filtered by statusFilter, searchKeyword and sessionFilter. Taps on the
 * filter icon, btnForward and btnPrevious go to BidHistoryClickListener with this fragment, and a
 * coroutine on the fragment's scope observes the view model. setChromeHidden(true) must run before
 * filterImage is read, since it stores the icon; onDestroy puts the chrome back.
 */
package com.bririzo.fragments;

import app.util.Intrinsics;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.actions.BidsHistoryCoroutine;
import bindings.MyBidsHistoryBinding;
import app.request.BidListRequest;
import app.request.MarketListRequest;
import app.ui.adapters.BidResultsAdapter;
import app.ui.handlers.BidHistoryClickListener;
import app.ui.handlers.MyBidsObserverCoroutine;
import app.ui.handlers.NoOpClickHandler;
import app.util.Logger;
import app.widget.ToastUtils;

import com.bririzo.com.R;
import com.bririzo.viewmodel.MyBidsHistoryViewModel;

import listeners.BidItemListener;

import app.market.response.WithdrawItem;

import app.ui.navigation.FragmentNavigation;

import java.util.ArrayList;

import androidx.viewbinding.ViewBindings;

public final class MyBidHistoryFragment extends Fragment implements BidItemListener {
    /**
     * Static, so one value is shared by every instance and kept after this fragment is destroyed;
     * it fills the market ids slot of the history request.
     */
    public static String searchKeyword = "";
    public final ArrayList bidHistory = new ArrayList();
    public MyBidsHistoryBinding binding;
    public AppCompatImageView filterImage;
    public final ArrayList historyItems = new ArrayList();
    public final ArrayList historyDetails = new ArrayList();
    /**
     * Markets offered in the filter dialog, filled from the market list response.
     */
    public final ArrayList<WithdrawItem> marketList = new ArrayList<>();
    /**
     * Empty filters and page 1 are what the first load sends. The filters are comma lists
     * edited by the filter dialog's check boxes.
     */
    public String statusFilter = "";
    public String sessionFilter = "";
    /**
     * Page sent with the history request; the first load sends page 1.
     */
    public int pageNumber = 1;
    /**
     * Pages the last history response holds (its row count over the page size).
     */
    public int pageCount = 1;
    public MyBidsHistoryViewModel viewModel;
    public AlertDialog alertDialog;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Required children are checked in order. missingId holds the id being checked, so the
        // exception names the first missing view.
        View view = inflater.inflate(R.layout.fragment_my_bids_history, viewGroup, false);
        int missingId = R.id.btnForward;
        AppCompatTextView btnForward = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.btnForward);
        if (btnForward != null) {
            missingId = R.id.btnNext;
            AppCompatTextView btnNext = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.btnNext);
            if (btnNext != null) {
                missingId = R.id.btnPrevious;
                AppCompatTextView btnPrevious = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.btnPrevious);
                if (btnPrevious != null) {
                    missingId = R.id.llBottom;
                    LinearLayoutCompat llBottom = (LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.llBottom);
                    if (llBottom != null) {
                        missingId = R.id.rclMyBidHistory;
                        RecyclerView rclMyBidHistory = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rclMyBidHistory);
                        if (rclMyBidHistory != null) {
                            // The inflated root must be a RelativeLayout or the cast throws;
                            // unlike the results screen, a null container is allowed here.
                            RelativeLayout root = (RelativeLayout) view;
                            binding = new MyBidsHistoryBinding(root, btnForward, btnNext, btnPrevious, rclMyBidHistory, 3);
                            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                            return root;
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        Logger.logClick("MyBidHistoryFragment", "onDestroy");
        setChromeHidden(false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        Logger.logClick("MyBidHistoryFragment", "");
        // Activity-scoped, so the same instance is returned if this fragment is recreated in that
        // activity.
        viewModel = new ViewModelProvider(requireActivity()).get(MyBidsHistoryViewModel.class);
        // Hides the coordinator layout and wallet toolbar, shows the filter icon and stores it in
        // filterImage for the listener set below.
        setChromeHidden(true);
        RecyclerView rclMyBidHistory = binding.rclMyBidHistory;
        Intrinsics.checkNotNullExpressionValue(rclMyBidHistory, "rclMyBidHistory");
        requireContext();
        rclMyBidHistory.setLayoutManager(new LinearLayoutManager(requireContext()));
        // Same adapter class as the results screen, here with the history no-op handler and last
        // argument 1.
        rclMyBidHistory.setAdapter(new BidResultsAdapter(historyItems, historyDetails, NoOpClickHandler.FOR_HISTORY, 1));
        // Offline, neither request is sent and only the dialog shows; the click listeners and
        // observer are still set up below either way.
        if (Logger.isNetworkAvailable(requireContext())) {
            MyBidsHistoryViewModel myBidsHistoryViewModel = viewModel;
            if (myBidsHistoryViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            FragmentActivity activity = requireActivity();
            MarketListRequest marketListRequest = new MarketListRequest();
            // Requests the markets that fill marketList for the filter dialog's choices.
            myBidsHistoryViewModel.launch(new BidsHistoryCoroutine(myBidsHistoryViewModel, marketListRequest, activity, null));
            MyBidsHistoryViewModel myBidsHistoryViewModel2 = viewModel;
            if (myBidsHistoryViewModel2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            FragmentActivity activity2 = requireActivity();
            // Argument order is page, status filter, market ids, session filter.
            myBidsHistoryViewModel2.fetchBidsHistory(activity2, new BidListRequest(pageNumber, statusFilter, searchKeyword, sessionFilter));
        } else {
            ToastUtils.showOkDialog(requireContext(), "Internet is not connected. Please check your connection and try again.");
        }
        // filterImage is stored by setChromeHidden(true), so that call must come first or this
        // throws.
        AppCompatImageView appCompatImageView = filterImage;
        if (appCompatImageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imgFilter");
            throw null;
        }
        // The index tells the shared listener which control fired: 0 for the filter icon, 1 for
        // forward, 2 for previous.
        appCompatImageView.setOnClickListener(new BidHistoryClickListener(this, 0));
        binding.btnForward.setOnClickListener(new BidHistoryClickListener(this, 1));
        binding.btnPrevious.setOnClickListener(new BidHistoryClickListener(this, 2));
        // Starts the history observer on the scope FragmentNavigation.lifecycleScope gives for
        // this fragment, handing it this fragment.
        Intrinsics.launch(FragmentNavigation.lifecycleScope(this), null, 0, new MyBidsObserverCoroutine(this, null), 3);
    }

    @Override
    public final void onItemClick(WithdrawItem withdrawItem) {
    }

    /**
     * true hides the coordinator layout and wallet toolbar and shows the filter icon; false shows
     * both and hides the icon. Either way the icon is stored in filterImage, and a missing icon,
     * from no activity or no img_filter view, throws instead of being skipped like the other
     * lookups.
     */
    public final void setChromeHidden(boolean hidden) {
        if (hidden) {
            Activity mActivity = getActivity();
            CoordinatorLayout coordinateLayout = mActivity != null ? (CoordinatorLayout) mActivity.findViewById(R.id.coordinateLayout) : null;
            if (coordinateLayout != null)
                coordinateLayout.setVisibility(View.GONE);
            Activity mActivity2 = getActivity();
            LinearLayoutCompat llToolBarWallet = mActivity2 != null ? (LinearLayoutCompat) mActivity2.findViewById(R.id.llToolbarWallet) : null;
            if (llToolBarWallet != null)
                llToolBarWallet.setVisibility(View.GONE);
            Activity mActivity3 = getActivity();
            AppCompatImageView imgFilter = mActivity3 != null ? (AppCompatImageView) mActivity3.findViewById(R.id.img_filter) : null;
            Intrinsics.checkNotNull(imgFilter);
            filterImage = imgFilter;
            imgFilter.setVisibility(View.VISIBLE);
            return;
        }
        Activity mActivity4 = getActivity();
        CoordinatorLayout coordinateLayout2 = mActivity4 != null ? (CoordinatorLayout) mActivity4.findViewById(R.id.coordinateLayout) : null;
        if (coordinateLayout2 != null)
            coordinateLayout2.setVisibility(View.VISIBLE);
        Activity mActivity5 = getActivity();
        LinearLayoutCompat llToolBarWallet2 = mActivity5 != null ? (LinearLayoutCompat) mActivity5.findViewById(R.id.llToolbarWallet) : null;
        if (llToolBarWallet2 != null)
            llToolBarWallet2.setVisibility(View.VISIBLE);
        Activity mActivity6 = getActivity();
        AppCompatImageView imgFilter2 = mActivity6 != null ? (AppCompatImageView) mActivity6.findViewById(R.id.img_filter) : null;
        Intrinsics.checkNotNull(imgFilter2);
        filterImage = imgFilter2;
        imgFilter2.setVisibility(View.GONE);
    }
}
