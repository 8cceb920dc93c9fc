package com.bririzo.fragments;

import aa.a_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.d_2;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.v_2;

import app.core.BankDetailsBinding;
import app.ui.handlers.ChangeBankDetailsObserverCoroutine;
import app.ui.navigation.FragmentNavigation;
import app.util.Logger;

import com.google.android.material.datepicker.m_2;
import com.bririzo.com.R;
import com.bririzo.viewmodel.ChangeBankDetailsViewModel;

/**
 * Bank-detail edit form. It keeps the host's coordinator layout, wallet toolbar and filter icon
 * hidden both while shown and when D runs.
 */
public final class ChangeBankDetailsFragment extends v_2 {

    public static final int stability = 0;
    public BankDetailsBinding binding;
    public ChangeBankDetailsViewModel viewModel;
    /**
     * These three are final constants, so the form is always pre-filled with the same fixed
     * values.
     */
    public final String accountHolderName = "";
    public final String accountNumber = "";
    public final String ifscCode = "";

    @Override
    public final View B(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        a_2.A(layoutInflater, "inflater");
        BankDetailsBinding binding = this.binding = BankDetailsBinding.inflate(layoutInflater, viewGroup);
        ConstraintLayout root = (ConstraintLayout) binding.rootView;
        a_2.z(root, "getRoot(...)");
        return root;
    }

    @Override
    public final void D() {
        this.N = true;
        Logger.logClick("ChangeBankDetailsFragme", "onDestroy");
        // Unlike the history fragments, this one hides the host chrome here instead of restoring
        // it.
        hideChrome();
        f().a();
    }

    @Override
    public final void M(View view) {
        a_2.A(view, "view");
        Logger.logClick("ChangeBankDetailsFragme", "");
        this.viewModel = new d_2(P()).s(ChangeBankDetailsViewModel.class);

        if (p != null) {
            BankDetailsBinding binding = this.binding;
            if (binding == null) {
                a_2.e0("binding");
                throw null;
            }
            ((AppCompatEditText) binding.edtAccountHolderName).setText(accountHolderName);
            ((AppCompatEditText) binding.edtAccountNumber).setText(accountNumber);
            ((AppCompatEditText) binding.edtConfirmAccountNumber).setText(accountNumber);
            ((AppCompatEditText) binding.edtIfscCode).setText(ifscCode);
            ((AppCompatTextView) binding.textTitle).setText("Edit bank details");
        }

        // Runs after the optional pre-fill and before the save listener is attached.
        hideChrome();

        BankDetailsBinding binding = this.binding;
        if (binding == null) {
            a_2.e0("binding");
            throw null;
        }
        AppCompatButton appCompatButton = (AppCompatButton) binding.btnSave;
        m_2 listener =
            new m_2(
                12,
                this);
        appCompatButton.setOnClickListener(listener);

        a_2.S(
            FragmentNavigation.lifecycleScope(this),
            null,
            0,
            new ChangeBankDetailsObserverCoroutine(this, null),
            3);
    }

    /**
     * A missing k() or a view that is not found is skipped without error.
     */
    public final void hideChrome() {
        CoordinatorLayout coordinateLayout = k() != null ? k().findViewById(R.id.coordinateLayout) : null;
        if (coordinateLayout != null) {
            coordinateLayout.setVisibility(View.GONE);
        }
        LinearLayoutCompat toolbarWallet = k() != null ? k().findViewById(R.id.llToolbarWallet) : null;
        if (toolbarWallet != null) {
            toolbarWallet.setVisibility(View.GONE);
        }
        AppCompatImageView imgFilter = k() != null ? k().findViewById(R.id.img_filter) : null;
        if (imgFilter != null) {
            imgFilter.setVisibility(View.GONE);
        }
    }

}
