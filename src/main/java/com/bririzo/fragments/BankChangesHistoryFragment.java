/*
 * Shows the bank change history as a list. onCreateView inflates the layout and checks each
 * required view. onResume fetches the activity-scoped BankChangeHistoryViewModel, hides the host
 * chrome and starts a BankChangeHistoryJob when the network is up. It then attaches a
 * BankHistoryAdapter over historyItems and launches a BankChangesObserverCoroutine. onDestroy
 * shows the chrome again. The binding must exist before onResume runs, since onResume throws if it
 * is still null.
 */
package com.bririzo.fragments;

import app.util.Intrinsics;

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

import app.actions.BankChangeHistoryJob;
import app.ui.adapters.BankHistoryAdapter;
import bindings.HistoryBinding;
import app.ui.handlers.BankChangesObserverCoroutine;
import app.ui.navigation.FragmentNavigation;
import app.util.Logger;
import app.widget.ToastUtils;

import com.bririzo.com.R;
import com.bririzo.viewmodel.BankChangeHistoryViewModel;

import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;

/**
 * Its public fields are set during the lifecycle: binding in onCreateView, viewModel and adapter
 * in onResume.
 */
public final class BankChangesHistoryFragment extends Fragment {

    public HistoryBinding binding;
    /**
     * A raw list shared by every adapter this fragment creates. Each resume wraps this same
     * instance, so a new adapter starts with whatever the list already holds.
     */
    public final ArrayList historyItems = new ArrayList<>();
    public BankHistoryAdapter adapter;
    public BankChangeHistoryViewModel viewModel;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.fragment_bank_changes_history, viewGroup, false);
        // missingId is updated before each lookup, so the exception below names the first required view
        // that is missing. Keep that order when adding views.
        int missingId = R.id.btnForward;
        AppCompatTextView forwardButton = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.btnForward);
        if (forwardButton != null) {
            missingId = R.id.btnNext;
            AppCompatTextView nextButton = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.btnNext);
            if (nextButton != null) {
                missingId = R.id.btnPrevious;
                AppCompatTextView previousButton = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.btnPrevious);
                if (previousButton != null) {
                    missingId = R.id.llBottom;
                    // llBottom must be present, but it is not kept; only the three buttons and the
                    // list go into the binding.
                    if (((LinearLayoutCompat) ViewBindings.findChildViewById(inflate, R.id.llBottom)) != null) {
                        missingId = R.id.rclBankChangesHistory;
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.rclBankChangesHistory);
                        if (recyclerView != null) {
                            // Built only after all five lookups succeed; the root is the inflated
                            // RelativeLayout itself.
                            HistoryBinding historyBinding = new HistoryBinding((RelativeLayout) inflate, forwardButton, nextButton, previousButton, recyclerView, 0);
                            this.binding = historyBinding;
                            RelativeLayout relativeLayout = (RelativeLayout) inflate;
                            Intrinsics.checkNotNullExpressionValue(relativeLayout, "getRoot(...)");
                            return relativeLayout;
                        }
                    }
                }
            }
        }
        // Reached when any lookup fails. getResourceName gives the full package:type/name form, so
        // the message names the exact view.
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Undoes the hiding done in onResume, so the host's coordinator layout and wallet toolbar
        // come back once this screen is gone.
        Logger.logClick("BankChangesHistoryFragm", "onDestroy");
        setChromeHidden(false);
    }

    /**
     * true hides the coordinator layout, wallet toolbar and filter icon, and
     * false shows the first two again. The filter icon ends up GONE either way. If getActivity() is null or
     * a view is not found, that view is skipped without error.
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

    @Override
    public final void onResume() {
        super.onResume();
        Logger.logClick("BankChangesHistoryFragm", "");
        // Scoped to the activity, so any fragment of that activity that asks for this class gets
        // the same instance, and it outlives this fragment.
        this.viewModel = new ViewModelProvider(requireActivity()).get(BankChangeHistoryViewModel.class);
        setChromeHidden(true);

        // When offline, only a dialog is shown and no job starts, but the list and observer below
        // are still set up.
        if (Logger.isNetworkAvailable(requireContext())) {
            // The loader is shown here; nothing in this method hides it again.
            Logger.setLoaderVisible(requireContext(), true);

            BankChangeHistoryViewModel clearErrorViewModel = this.viewModel;
            if (clearErrorViewModel != null) {
                BankChangeHistoryViewModel recyclerView = clearErrorViewModel;
                FragmentActivity context = requireActivity();
                // The job receives the view model and the activity.
                recyclerView.launch(
                    new BankChangeHistoryJob(recyclerView, context, null)
                );
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
        } else {
            ToastUtils.showOkDialog(requireContext(), "Internet is not connected. Please check your connection and try again.");
        }

        // Runs on every resume, so each resume installs a new layout manager and adapter and
        // launches another observer coroutine.
        HistoryBinding binding = this.binding;
        if (binding != null) {
            RecyclerView recyclerView = binding.recyclerView;
            Intrinsics.checkNotNullExpressionValue(recyclerView, "rclBankChangesHistory");

            requireContext();
            recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
            adapter = new BankHistoryAdapter(historyItems);
            recyclerView.setAdapter(adapter);

            // The observer receives this fragment, so it can reach historyItems, adapter and
            // binding through the public fields.
            Intrinsics.launch(
                FragmentNavigation.lifecycleScope(this),
                null,
                0,
                new BankChangesObserverCoroutine(this, null),
                3);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
