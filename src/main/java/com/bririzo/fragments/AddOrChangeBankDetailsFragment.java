/*
 * Runs the screen for adding or changing bank details. It inflates the binding and keeps the
 * navigation controller found from the container. While the screen is shown it hides the
 * activity's coordinator layout, wallet toolbar and filter icon, and it registers a back-press
 * callback, a click listener on the form button and an observer coroutine. On destroy it reads the
 * navigation controller's current destination to choose whether to keep the chrome hidden or show
 * it again.
 */
package com.bririzo.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.BackPressHandler;
import androidx.lifecycle.ViewModelProvider;

import app.util.Intrinsics;

import com.google.android.material.datepicker.ScreenClickListener;
import com.bririzo.com.R;
import com.bririzo.viewmodel.AddBankDetailsViewModel;

import app.ui.handlers.BankDetailsObserverCoroutine;

import app.util.ResultHelper;

import app.util.Logger;

import app.ui.navigation.FragmentNavigation;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import app.core.BankDetailsBinding;

public final class AddOrChangeBankDetailsFragment extends Fragment {

    /**
     * Static, so the value is shared by every instance of this fragment.
     */
    public static boolean isChangeMode;
    public static boolean isSaved;

    public BankDetailsBinding binding;

    public AddBankDetailsViewModel viewModel;

    public NavController navigator;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkParameter(layoutInflater, "inflater");
        this.binding = BankDetailsBinding.inflate(layoutInflater, viewGroup);
        // The container must be non-null, because the navigation controller is found from it on
        // the next line.
        Intrinsics.checkNotNull(viewGroup);
        this.navigator = ResultHelper.findNavController(viewGroup);
        BankDetailsBinding binding = this.binding;
        if (binding != null) {
            ConstraintLayout root = (ConstraintLayout) binding.root;
            Intrinsics.checkExpression(root, "getRoot(...)");
            return root;
        }
        Intrinsics.throwUninitialized("binding");
        throw null;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        Logger.log("AddOrChangeBankDetailsF", "onDestroy");
        // Read when the fragment is destroyed, so it reports the screen that navigation has
        // already moved to.
        NavDestination shown = FragmentNavigation.findNavController(this).getCurrentDestination();
        Activity activity = getActivity();
        if (shown != null && shown.getId() == R.id.addBankDetailsFragment) {
            hideChrome(); // back on the bank list, which keeps them hidden
        } else if (activity != null) { // any other screen shows the coordinator layout and wallet toolbar again
            activity.findViewById(R.id.coordinateLayout).setVisibility(View.VISIBLE);
            activity.findViewById(R.id.llToolbarWallet).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkParameter(view, "view");
        Logger.log("AddOrChangeBankDetailsF", "");
        this.viewModel = new ViewModelProvider(
            requireActivity()).get(AddBankDetailsViewModel.class);
        // Runs before the button listener and the observer are attached, so the chrome is already
        // hidden when the form becomes active.
        hideChrome();
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new BackPressHandler(3, this));
        BankDetailsBinding binding = this.binding;
        if (binding != null) {
            AppCompatButton appCompatButton = (AppCompatButton) binding.button;
            appCompatButton.setOnClickListener(new ScreenClickListener(11, this));
            // The observer runs in this fragment's lifecycle scope, so its lifetime follows the
            // fragment.
            Intrinsics.launch(FragmentNavigation.lifecycleScope(this), null, 0, new BankDetailsObserverCoroutine(this, null), 3);
        } else {
            Intrinsics.throwUninitialized("binding");
            throw null;
        }
    }

    /**
     * Hides the same three activity views that AddFundFragment.setChromeHidden(true) hides. Each
     * view is looked up again on every call, and any view that is not found is skipped.
     */
    public final void hideChrome() {
        View filterIcon;
        Activity activity = getActivity();
        View walletBar=null;
        CoordinatorLayout coordinate = null;
        if (activity != null) {
             coordinate = (CoordinatorLayout) activity.findViewById(R.id.coordinateLayout);
            if (coordinate != null) {
                coordinate.setVisibility(View.GONE);
            }
        }
        Activity activity1 = getActivity();
        if (activity1 != null) {
             walletBar = (LinearLayoutCompat) activity1.findViewById(R.id.llToolbarWallet);
            if (walletBar != null) {
                walletBar.setVisibility(View.GONE);
            }
        }
        Activity activity2 = getActivity();
        if (activity2 != null) {
             filterIcon = (AppCompatImageView) activity2.findViewById(R.id.img_filter);
            if (filterIcon != null) {
                filterIcon.setVisibility(View.GONE);
            }
        }
    }

}
