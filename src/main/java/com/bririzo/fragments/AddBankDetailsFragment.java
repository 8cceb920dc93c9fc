/*
 * Shows a list of bank details with an add-bank button, and hides the host activity's toolbar
 * chrome while on screen. onCreateView binds the two required views by id. onViewCreated then
 * fetches an activity-scoped view model, starts loading bank details when the network check
 * passes, wires the button and starts an observer. onDestroyView clears the fragment's own view
 * model store and shows the chrome again, unless a pending return finds that the add-or-change
 * screen has not saved; then the chrome stays hidden. The static isSaved flag of
 * AddOrChangeBankDetailsFragment is shared state that is read and reset here.
 */
package com.bririzo.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.datepicker.ScreenClickListener;
import com.bririzo.com.R;
import com.bririzo.viewmodel.AddBankDetailsViewModel;

import databinding.BankDetailsBinding;

import app.ui.handlers.AddBankDetailsObserver;

import lifecycle.LifecycleScopes;

import requests.LoadBankDetailsRequest;

import app.util.Intrinsics;

import app.widget.ToastUtils;

import app.util.Logger;

import androidx.viewbinding.ViewBindings;

public final class AddBankDetailsFragment extends Fragment {
    public static final int INITIAL_STATE = 0;

    /**
     * Set in onCreateView and read in onViewCreated, which throws if it was never set.
     */
    public BankDetailsBinding binding;
    public boolean hasPendingReturn;
    public AddBankDetailsViewModel viewModel;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_add_bank_details, container, false);
        // id tracks the view currently being looked up, so the exception names the first missing
        // one. For example, if the list is found but the button is missing, the message reports
        // btnAddBank.
        int id = R.id.bankDetailsRecyclerView;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
        if (recyclerView != null) {
            id = R.id.btnAddBank;
            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
            if (appCompatTextView != null) {
                // The layout root must be a LinearLayoutCompat, or this cast throws.
                LinearLayoutCompat root = (LinearLayoutCompat) view;
                this.binding = new BankDetailsBinding(root, recyclerView, appCompatTextView);
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                return root;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        Logger.log("AddBankDetailsFragment", "onDestroy");
        // The view model came from the activity's store, so clearing this fragment's store leaves
        // it alive.
        getViewModelStore().clear();
        Logger.log("AddBankDetailsFragment", "onDestroy");
        // stay hidden unless the add/change screen has just saved
        if (hasPendingReturn) {
            hasPendingReturn = false;
            // With hasPendingReturn true and isSaved false, the chrome stays hidden. With isSaved
            // true, the flag is reset so a later destroy does not reuse a stale save. Within this
            // branch, both flags end false either way.
            if (!AddOrChangeBankDetailsFragment.isSaved) {
                setChromeHidden(true);
                return;
            }else {
                AddOrChangeBankDetailsFragment.isSaved = false;
            }
        }
        setChromeHidden(false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        Logger.log("AddBankDetailsFragment", "");
        // Scoping to the activity lets other fragments of the same activity share this instance.
        this.viewModel = new ViewModelProvider(requireActivity()).get(AddBankDetailsViewModel.class);
        // When the check fails, no request is made and only a toast is shown.
        if (Logger.isNetworkAvailable(requireContext())) {
            Logger.showLoader(requireContext(), true);
            AddBankDetailsViewModel addBankDetailsViewModel = this.viewModel;
            if (addBankDetailsViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            FragmentActivity activity = requireActivity();
            addBankDetailsViewModel.launchRequest(new LoadBankDetailsRequest(addBankDetailsViewModel, activity, null));
        } else {
            ToastUtils.show(requireContext(), "Internet is not connected. Please check your connection and try again.");
        }
        // The chrome is hidden whether or not the load started.
        setChromeHidden(true);
        BankDetailsBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((AppCompatTextView) binding.actionView).setOnClickListener(new ScreenClickListener(10, this));
        // Started after the click listener is set, in the scope that LifecycleScopes returns for
        // this fragment.
        Intrinsics.launch(LifecycleScopes.scopeOf(this), null, 0, new AddBankDetailsObserver(this, null), 3);
    }

    /** Hides or shows the host's coordinator layout and wallet toolbar; the filter icon is always hidden. */
    public final void setChromeHidden(boolean hidden) {
        if (hidden) {
            Activity layoutHost = getActivity();
            // Each lookup re-reads getActivity and skips a null host or view, so calling this
            // while detached changes nothing.
            CoordinatorLayout coordinatorLayout = layoutHost != null ? (CoordinatorLayout) layoutHost.findViewById(R.id.coordinateLayout) : null;
            if (coordinatorLayout != null) coordinatorLayout.setVisibility(View.GONE);
            Activity walletHost = getActivity();
            LinearLayoutCompat walletToolbar = walletHost != null ? (LinearLayoutCompat) walletHost.findViewById(R.id.llToolbarWallet) : null;
            if (walletToolbar != null) walletToolbar.setVisibility(View.GONE);
            Activity filterHost = getActivity();
            AppCompatImageView filterIcon = filterHost != null ? (AppCompatImageView) filterHost.findViewById(R.id.img_filter) : null;
            if (filterIcon == null) return;
            filterIcon.setVisibility(View.GONE);
        } else {
            Activity layoutHost = getActivity();
            CoordinatorLayout coordinatorLayout = layoutHost != null ? (CoordinatorLayout) layoutHost.findViewById(R.id.coordinateLayout) : null;
            if (coordinatorLayout != null) coordinatorLayout.setVisibility(View.VISIBLE);
            Activity walletHost = getActivity();
            LinearLayoutCompat walletToolbar = walletHost != null ? (LinearLayoutCompat) walletHost.findViewById(R.id.llToolbarWallet) : null;
            if (walletToolbar != null) walletToolbar.setVisibility(View.VISIBLE);
            Activity filterHost = getActivity();
            AppCompatImageView toolbarFilterIcon = filterHost != null ? (AppCompatImageView) filterHost.findViewById(R.id.img_filter) : null;
            if (toolbarFilterIcon == null) return;
            toolbarFilterIcon.setVisibility(View.GONE);
        }
    }
}
