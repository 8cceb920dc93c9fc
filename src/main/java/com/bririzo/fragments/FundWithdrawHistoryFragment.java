/*
 * Shows a paged list of fund withdrawal history entries. onCreateView inflates the layout and
 * looks up each required child, building the binding or throwing with the resource name of the
 * first missing one. onResume gets the activity-scoped view model, hides the activity's toolbar
 * views, requests the page in pageNumber, starts an observer in the lifecycle scope, and wires the
 * list and the next and previous buttons. onDestroy shows those toolbar views again. The observer
 * and both page listeners are handed this fragment, whose public pageNumber, historyItems and
 * viewModel fields are the state shared with them.
 */
package com.bririzo.fragments;

import app.util.Intrinsics;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import b9.FragmentFundWithdrawHistoryBinding;

import com.bririzo.com.R;
import com.bririzo.viewmodel.FundWithdrawHistoryViewModel;

import app.ui.handlers.FundWithdrawHistoryObserver;
import app.ui.handlers.FundWithdrawPageListener;

import java.util.ArrayList;

import app.util.Logger;

import app.widget.ToastUtils;

import app.actions.FetchWithdrawHistory;

import app.ui.navigation.FragmentNavigation;

import androidx.viewbinding.ViewBindings;

import app.ui.adapters.ItemListAdapter;

import app.request.WalletWithdrawHistoryRequest;

public final class FundWithdrawHistoryFragment extends Fragment {
    public static final int $stable;
    public FragmentFundWithdrawHistoryBinding binding;
    /**
     * Page sent with every history request; it starts at the first page.
     */
    public int pageNumber = 1;
    public int pageCount = 1;
    /**
     * The adapter keeps this same list instance, so entries must be added to it in place rather
     * than by swapping in a new list.
     */
    public final ArrayList historyItems = new ArrayList<>();
    public FundWithdrawHistoryViewModel viewModel;

    static {
        $stable = 0;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_fund_withdraw_history, container, false);
        // id always holds the view being looked up, so the exception below names the first one
        // that is missing.
        int id = R.id.btnNext;
        AppCompatTextView btnNext = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.btnNext);
        if (btnNext != null) {
            id = R.id.btnPages;
            AppCompatTextView btnPages = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.btnPages);
            if (btnPages != null) {
                id = R.id.btnPrevious;
                AppCompatTextView btnPrevious = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.btnPrevious);
                if (btnPrevious != null) {
                    id = R.id.llBottom;
                    // llBottom is only checked for presence and is not kept in the binding.
                    if ((LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.llBottom) != null) {
                        id = R.id.rclFundWithdrawHistory;
                        RecyclerView rclFundWithdrawHistory = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rclFundWithdrawHistory);
                        if (rclFundWithdrawHistory != null) {
                            RelativeLayout root = (RelativeLayout) view;
                            this.binding = new FragmentFundWithdrawHistoryBinding(root, btnNext, btnPages, btnPrevious,
                                    rclFundWithdrawHistory, 2);
                            return root;
                        }
                    }
                }
            }
        }
        // For example, if btnPages is absent the chain stops with id set to R.id.btnPages, and the
        // message carries that resource name.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        Logger.log("FundWithdrawHistoryFrag", "onDestroy");
        // Undoes the hiding done in onResume so the hosting activity gets its toolbar back.
        setChromeHidden(false);
    }

    @Override
    public final void onResume() {
        super.onResume();
        Logger.log("FundWithdrawHistoryFrag", "");
        // Must be assigned before fetchHistory, which calls execute on it; the provider is scoped
        // to the activity, so the instance outlives this fragment.
        this.viewModel = new ViewModelProvider(requireActivity()).get(FundWithdrawHistoryViewModel.class);
        setChromeHidden(true);
        // onResume runs on every resume, so each return to this fragment sends a new request,
        // launches another observer and sets a fresh adapter and listeners.
        fetchHistory();
        Intrinsics.launch(FragmentNavigation.getLifecycleScope(this), null, 0, new FundWithdrawHistoryObserver(this, null), 3);
        RecyclerView rclFundWithdrawHistory = this.binding.rclFundWithdrawHistory;
        // The result is unused; the call only throws IllegalStateException if the fragment is no
        // longer attached.
        this.requireContext();
        rclFundWithdrawHistory.setLayoutManager(new LinearLayoutManager(requireContext()));
        rclFundWithdrawHistory.setAdapter(new ItemListAdapter(this.historyItems));
        // The second argument picks the action: 0 is passed for next, 1 for previous.
        this.binding.btnNext.setOnClickListener(new FundWithdrawPageListener(this, 0));
        this.binding.btnPrevious.setOnClickListener(new FundWithdrawPageListener(this, 1));
    }

    public final void fetchHistory() {
        Dialog dialog = Logger.loadingDialog;
        // Without a connection nothing is sent and pageNumber is left as it is; only a toast is
        // shown.
        if (Logger.isNetworkConnected(this.requireContext())) {
            Logger.setLoading(this.requireContext(), true);
            // The request captures pageNumber as it is at call time, so any page change has to be
            // stored in the field before this runs.
            this.viewModel.execute(new FetchWithdrawHistory(this.viewModel,
                    new WalletWithdrawHistoryRequest(this.pageNumber), this.requireActivity(), null));
        } else {
            ToastUtils.showToast(this.requireContext(),
                    "Internet is not connected. Please check your connection and try again.");
        }
    }

    // true hides the activity's toolbar views, false shows them again; the filter icon stays hidden either way.
    public final void setChromeHidden(boolean hidden) {
        // Every lookup goes through getActivity, which is null once the fragment is detached; each
        // view is then just skipped instead of failing.
        if (hidden) {
            Activity activity = this.getActivity();
            CoordinatorLayout coordinatorLayout = activity != null ? (CoordinatorLayout) activity.findViewById(R.id.coordinateLayout) : null;
            if (coordinatorLayout != null) {
                coordinatorLayout.setVisibility(View.GONE);
            }
            Activity activity2 = this.getActivity();
            LinearLayoutCompat linearLayoutCompat = activity2 != null ? (LinearLayoutCompat) activity2.findViewById(R.id.llToolbarWallet) : null;
            if (linearLayoutCompat != null) {
                linearLayoutCompat.setVisibility(View.GONE);
            }
            Activity activity3 = this.getActivity();
            AppCompatImageView imgFilter = activity3 != null ? (AppCompatImageView) activity3.findViewById(R.id.img_filter) : null;
            // Returning here skips only the last step, since the other two views are already
            // handled.
            if (imgFilter == null) {
                return;
            }
            imgFilter.setVisibility(View.GONE);
        } else {
            Activity activity4 = this.getActivity();
            CoordinatorLayout coordinatorLayout2 = activity4 != null ? (CoordinatorLayout) activity4.findViewById(R.id.coordinateLayout)
                    : null;
            if (coordinatorLayout2 != null) {
                coordinatorLayout2.setVisibility(View.VISIBLE);
            }
            Activity activity5 = this.getActivity();
            LinearLayoutCompat linearLayoutCompat2 = activity5 != null ? (LinearLayoutCompat) activity5.findViewById(R.id.llToolbarWallet) : null;
            if (linearLayoutCompat2 != null) {
                linearLayoutCompat2.setVisibility(View.VISIBLE);
            }
            Activity activity6 = this.getActivity();
            AppCompatImageView imgFilter2 = activity6 != null ? (AppCompatImageView) activity6.findViewById(R.id.img_filter) : null;
            if (imgFilter2 == null) {
                return;
            }
            // The filter icon is set to GONE in this branch too, not restored.
            imgFilter2.setVisibility(View.GONE);
        }
    }
}
