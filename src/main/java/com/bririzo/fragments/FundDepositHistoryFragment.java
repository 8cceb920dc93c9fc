/*
 * Shows the user's fund deposit history one page at a time. onViewCreated fetches the
 * activity-scoped FundDepositHistoryViewModel and calls loadDeposits to request the page in
 * currentPage. It then hides the host chrome, attaches a RecordAdapter over depositItems, launches
 * FundDepositObserveLambda and wires two page buttons to FundDepositPageListener. loadDeposits
 * reads currentPage at call time, so the page number must be set before it is called. onDestroy
 * shows the chrome again.
 */
package com.bririzo.fragments;

import app.util.Intrinsics;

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
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.actions.FundDepositHistoryJob;
import app.ui.adapters.RecordAdapter;
import bindings.HistoryBinding;
import app.ui.handlers.FundDepositObserveLambda;
import app.ui.handlers.FundDepositPageListener;
import handlers.OrderNoteClickListener;
import app.ui.navigation.FragmentNavigation;
import app.request.WalletDepositHistoryRequest;
import app.util.Logger;
import app.widget.ToastUtils;

import com.bririzo.com.R;
import com.bririzo.viewmodel.FundDepositHistoryViewModel;

import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;

public final class FundDepositHistoryFragment extends Fragment {

    public static final int initialTab = 0;
    public HistoryBinding binding;
    /**
     * A raw list that this class only passes to the adapter; nothing here adds to it.
     */
    public final ArrayList depositItems = new ArrayList<>();
    /**
     * The page sent with each WalletDepositHistoryRequest. It starts at 1, so the first load asks
     * for page 1.
     */
    public int currentPage = 1;
    public int pageCount = 1;

    public FundDepositHistoryViewModel viewModel;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.fragment_fund_deposit_history, viewGroup, false);
        // missingId tracks the view being looked up, so the exception names the first missing one. Update
        // it before each new lookup.
        int missingId = R.id.btnNext;
        AppCompatTextView nextButton = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.btnNext);
        if (nextButton != null) {
            missingId = R.id.btnPages;
            AppCompatTextView pagesButton = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.btnPages);
            if (pagesButton != null) {
                missingId = R.id.btnPrevious;
                AppCompatTextView previousButton = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.btnPrevious);
                if (previousButton != null) {
                    missingId = R.id.llBottom;
                    // llBottom is only checked for presence; it is not passed to the binding.
                    if (((LinearLayoutCompat) ViewBindings.findChildViewById(inflate, R.id.llBottom)) != null) {
                        missingId = R.id.rclFundDepositHistory;
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.rclFundDepositHistory);
                        if (recyclerView != null) {
                            // The views are passed in the order next, pages, previous, then the
                            // list.
                            HistoryBinding historyBinding = new HistoryBinding((RelativeLayout) inflate, nextButton, pagesButton, previousButton, recyclerView, 1);
                            this.binding = historyBinding;
                            RelativeLayout relativeLayout = (RelativeLayout) inflate;
                            Intrinsics.checkNotNullExpressionValue(relativeLayout, "getRoot(...)");
                            return relativeLayout;
                        }
                    }
                }
            }
        }
        // getResourceName returns package:type/name, so the message shows which lookup failed.
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        Logger.logClick("FundDepositHistoryFragm", "onDestroy");
        // Shows the coordinator layout and wallet toolbar that were hidden in onViewCreated.
        setChromeHidden(false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        Logger.logClick("FundDepositHistoryFragm", "");
        // Must be assigned before loadDeposits, which throws an uninitialized-property exception
        // while viewModel is null.
        this.viewModel = new ViewModelProvider(requireActivity()).get(FundDepositHistoryViewModel.class);
        // The request starts before the adapter is attached below.
        loadDeposits();
        setChromeHidden(true);

        HistoryBinding binding = this.binding;
        if (binding != null) {
            RecyclerView recyclerView = binding.recyclerView;
            Intrinsics.checkNotNullExpressionValue(recyclerView, "rclFundDepositHistory");

            requireContext();
            recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
            ArrayList arrayList = this.depositItems;
            recyclerView.setAdapter(new RecordAdapter(arrayList, OrderNoteClickListener.NOOP, 0));

            // The observer receives this fragment, so it can reach depositItems, currentPage and
            // binding through the public fields.
            Intrinsics.launch(
                FragmentNavigation.lifecycleScope(this),
                null,
                0,
                new FundDepositObserveLambda(this, null),
                3);

            HistoryBinding binding2 = this.binding;
            if (binding2 != null) {
                // Two listeners share this fragment and differ only by the index they are built
                // with: firstButton gets 0 and thirdButton gets 1.
                FundDepositPageListener pageListener =
                    new FundDepositPageListener(this, 0);
                binding2.firstButton.setOnClickListener(pageListener);
                pageListener = new FundDepositPageListener(this, 1);
                binding2.thirdButton.setOnClickListener(pageListener);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    public final void loadDeposits() {
        Dialog loaderDialog = Logger.loaderDialog;
        // When offline, a dialog is shown and currentPage is left unchanged, so a later call asks
        // for the same page.
        if (Logger.isNetworkAvailable(requireContext())) {
            // The loader is shown before the job starts; this method never hides it.
            Logger.setLoaderVisible(requireContext(), true);
            FundDepositHistoryViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                FundDepositHistoryViewModel logHistoryViewModel = viewModel;
                // Built from currentPage as it is now, so callers that change the page must do so
                // before calling.
                WalletDepositHistoryRequest request = new WalletDepositHistoryRequest(currentPage);
                FragmentActivity context = requireActivity();
                // The job receives the view model, the request and the activity.
                logHistoryViewModel.launch(
                    new FundDepositHistoryJob(logHistoryViewModel, request, context, null)
                );
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
        } else {
            ToastUtils.showOkDialog(requireContext(), "Internet is not connected. Please check your connection and try again.");
        }
    }

    /**
     * true hides the coordinator layout, wallet toolbar and filter icon, and false
     * shows the first two again. The filter icon stays GONE in both cases.
     */
    public final void setChromeHidden(boolean hidden) {
        if (hidden) {
            CoordinatorLayout coordinateLayout = getActivity() != null ? getActivity().findViewById(R.id.coordinateLayout) : null;
            if (coordinateLayout != null) {
                coordinateLayout.setVisibility(View.GONE);
            }
            LinearLayoutCompat toolbarWallet = getActivity() != null ? getActivity().findViewById(R.id.llToolbarWallet) : null;
            if (toolbarWallet != null) {
                toolbarWallet.setVisibility(View.GONE);
            }
            AppCompatImageView imgFilter = getActivity() != null ? getActivity().findViewById(R.id.img_filter) : null;
            if (imgFilter != null) {
                imgFilter.setVisibility(View.GONE);
            }
        } else {
            CoordinatorLayout coordinateLayout = getActivity() != null ? getActivity().findViewById(R.id.coordinateLayout) : null;
            if (coordinateLayout != null) {
                coordinateLayout.setVisibility(View.VISIBLE);
            }
            LinearLayoutCompat toolbarWallet = getActivity() != null ? getActivity().findViewById(R.id.llToolbarWallet) : null;
            if (toolbarWallet != null) {
                toolbarWallet.setVisibility(View.VISIBLE);
            }
            AppCompatImageView imgFilter = getActivity() != null ? getActivity().findViewById(R.id.img_filter) : null;
            if (imgFilter != null) {
                imgFilter.setVisibility(View.GONE);
            }
        }
    }

}
