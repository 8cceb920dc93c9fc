/*
 * An edit form for a bank account's holder name, account number and IFSC code. onCreateView
 * inflates BankDetailsBinding. onViewCreated fetches the activity-scoped
 * ChangeBankDetailsViewModel, pre-fills the fields when arguments are present, hides the host
 * chrome, wires the save button and starts ChangeBankDetailsObserverCoroutine. onDestroy picks
 * which chrome to show from the destination the nav controller is on.
 */
package com.bririzo.fragments;

import app.util.Intrinsics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavDestination;

import app.core.BankDetailsBinding;
import app.ui.handlers.ChangeBankDetailsObserverCoroutine;
import app.ui.navigation.FragmentNavigation;
import app.util.Logger;

import com.google.android.material.datepicker.ScreenClickListener;
import com.bririzo.com.R;
import com.bririzo.viewmodel.ChangeBankDetailsViewModel;

/**
 * Bank-detail edit form. It keeps the host's coordinator layout, wallet toolbar and filter icon
 * hidden while shown and when it returns to the bank list; leaving for another screen shows the
 * first two again.
 */
public final class ChangeBankDetailsFragment extends Fragment {

    public static final int stability = 0;
    /**
     * Set in onCreateView and read in onViewCreated; each read throws an uninitialized-property
     * exception if it is still null.
     */
    public BankDetailsBinding binding;
    public ChangeBankDetailsViewModel viewModel;
    /**
     * The account being changed, from the arguments (name, account, ifsc) of the change button.
     */
    public String accountHolderName = "";
    public String accountNumber = "";
    public String ifscCode = "";

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Assigned to the field and kept in a local in one step, so the root can be returned from
        // the local.
        BankDetailsBinding binding = this.binding = BankDetailsBinding.inflate(layoutInflater, viewGroup);
        ConstraintLayout root = (ConstraintLayout) binding.rootView;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        Logger.logClick("ChangeBankDetailsFragme", "onDestroy");
        // Back on the bank list the host chrome stays hidden; any other screen shows the coordinator
        // layout and wallet toolbar again, as the history fragments do.
        NavDestination shown = FragmentNavigation.findNavController(this).getCurrentDestination();
        if (shown != null && shown.getId() == R.id.addBankDetailsFragment) {
            hideChrome();
        } else if (getActivity() != null) {
            getActivity().findViewById(R.id.coordinateLayout).setVisibility(View.VISIBLE);
            getActivity().findViewById(R.id.llToolbarWallet).setVisibility(View.VISIBLE);
        }
        // This clears only the fragment's own store; the view model fetched in onViewCreated comes
        // from the activity's store and is not affected.
        getViewModelStore().clear();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        Logger.logClick("ChangeBankDetailsFragme", "");
        this.viewModel = new ViewModelProvider(requireActivity()).get(ChangeBankDetailsViewModel.class);

        Bundle arguments = getArguments();
        // Without arguments, the three fields stay empty strings and the form is left as the
        // layout defines it.
        if (arguments != null) {
            // Each key falls back to an empty string when it is missing, so these fields never get
            // null from this path.
            accountHolderName = arguments.getString("name", "");
            accountNumber = arguments.getString("account", "");
            ifscCode = arguments.getString("ifsc", "");
            BankDetailsBinding binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((AppCompatEditText) binding.edtAccountHolderName).setText(accountHolderName);
            ((AppCompatEditText) binding.edtAccountNumber).setText(accountNumber);
            ((AppCompatEditText) binding.edtConfirmAccountNumber).setText(accountNumber);
            ((AppCompatEditText) binding.edtIfscCode).setText(ifscCode);
            ((AppCompatTextView) binding.textTitle).setText("Edit bank details");
        }

        // Done in onViewCreated rather than onResume, so it happens once per view creation.
        hideChrome();

        BankDetailsBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        AppCompatButton appCompatButton = (AppCompatButton) binding.btnSave;
        // Save handling is delegated to a ScreenClickListener built with this fragment, which lets
        // it read the public fields.
        ScreenClickListener listener =
            new ScreenClickListener(
                12,
                this);
        appCompatButton.setOnClickListener(listener);

        // Started after the click listener is set. It receives the fragment so it can reach its
        // public state.
        Intrinsics.launch(
            FragmentNavigation.lifecycleScope(this),
            null,
            0,
            new ChangeBankDetailsObserverCoroutine(this, null),
            3);
    }

    /**
     * A missing getActivity() or a view that is not found is skipped without error.
     */
    public final void hideChrome() {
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
    }

}
