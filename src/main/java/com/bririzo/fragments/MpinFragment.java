/*
 * Lets the user set a new MPIN confirmed by an OTP. onCreateView checks each required child and
 * builds the binding, then prepares the container it is placed in. onViewCreated gets the
 * activity-scoped view model, shows the coordinator layout, asks at once for an OTP for the stored
 * mobile number, wires the update button, a watcher on the PIN field and the resend link, and
 * launches an observer in the lifecycle scope. updateMpin sends the new PIN with the otp and
 * otpSessionId fields, so those must be filled before it is called to carry a valid session.
 */
package com.bririzo.fragments;

import app.util.Intrinsics;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.lifecycle.ViewModelProvider;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;

import app.binding.FragmentMpinBinding;

import app.util.ResultHelper;

import com.google.android.material.textfield.TextInputLayout;
import com.bririzo.com.R;
import com.bririzo.viewmodel.MpinViewModel;

import app.ui.handlers.MpinClickListener;
import app.ui.handlers.MpinViewModelObserver;

import app.ui.text.TextWatcherDispatcher;

import k8.KeyboardUtils;

import app.util.Logger;

import app.widget.ToastUtils;

import app.actions.UpdateMpinJob;
import app.actions.VerifyMpin;

import app.ui.navigation.FragmentNavigation;

import androidx.viewbinding.ViewBindings;

import utils.TimeUtils;

import app.request.RegisterRequest;
import app.request.UserVerifyMobileRequest;

import callbacks.VersionCheckListener;

public final class MpinFragment extends Fragment {
    public static final int $stable;
    public FragmentMpinBinding binding;
    public MpinViewModel viewModel;
    /** OTP session of the last OTP request (set when it answers) and its code. */
    public String otpSessionId;
    /**
     * OTP code sent with the MPIN update; like otpSessionId it stays null until assigned.
     */
    public String otp;

    static {
        $stable = 0;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mpin_fragment, container, false);
        // id tracks the current lookup so the exception names the first missing view.
        int id = R.id.btnUpdate;
        AppCompatButton btnUpdate = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.btnUpdate);
        if (btnUpdate != null) {
            id = R.id.editTextConfirmPin;
            AppCompatEditText editTextConfirmPin = (AppCompatEditText) ViewBindings.findChildViewById(view, R.id.editTextConfirmPin);
            if (editTextConfirmPin != null) {
                id = R.id.editTextSetPin;
                AppCompatEditText editTextSetPin = (AppCompatEditText) ViewBindings.findChildViewById(view, R.id.editTextSetPin);
                if (editTextSetPin != null) {
                    id = R.id.progressBar;
                    // The progress bar, both input layouts and the title are only checked for
                    // presence; none of them is kept in the binding.
                    if ((ProgressBar) ViewBindings.findChildViewById(view, R.id.progressBar) != null) {
                        id = R.id.textInputLayoutConfirmOtp;
                        if ((TextInputLayout) ViewBindings.findChildViewById(view, R.id.textInputLayoutConfirmOtp) != null) {
                            id = R.id.textInputLayoutSetPin;
                            if ((TextInputLayout) ViewBindings.findChildViewById(view, R.id.textInputLayoutSetPin) != null) {
                                id = R.id.textViewResend;
                                AppCompatTextView textViewResend = (AppCompatTextView) ViewBindings.findChildViewById(view,
                                        R.id.textViewResend);
                                if (textViewResend != null) {
                                    id = R.id.textviewTitle;
                                    if ((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.textviewTitle) != null) {
                                        FragmentMpinBinding binding = new FragmentMpinBinding((ConstraintLayout) view,
                                                btnUpdate, editTextConfirmPin, editTextSetPin, textViewResend, 1);
                                        this.binding = binding;
                                        Intrinsics.checkNotNull(container);
                                        ResultHelper.prepare(container);
                                        ConstraintLayout root = this.binding.root;
                                        return root;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if editTextSetPin is missing, id is R.id.editTextSetPin and the message
        // carries its resource name.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        Logger.log("MpinFragment", "onDestroy");
        showCoordinateLayout();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Logger.log("MpinFragment", "");
        // Set before requestOtp, which calls execute on it; scoped to the activity, so the same
        // instance serves other lookups of MpinViewModel there.
        this.viewModel = new ViewModelProvider(this.requireActivity()).get(MpinViewModel.class);
        showCoordinateLayout();
        // An OTP is requested each time the view is created, before the user has touched anything.
        requestOtp();
        // The second argument picks the action: 0 for the update button, 1 for the resend link.
        this.binding.btnUpdate.setOnClickListener(new MpinClickListener(this, 0));
        this.binding.editTextSetPin.addTextChangedListener(new TextWatcherDispatcher(5, this));
        this.binding.textViewResend.setOnClickListener(new MpinClickListener(this, 1));
        // The observer starts after the OTP request is queued and runs within this fragment's
        // lifecycle scope.
        Intrinsics.launch(FragmentNavigation.getLifecycleScope(this), null, 0, new MpinViewModelObserver(this, null), 3);
    }

    public final void showCoordinateLayout() {
        Activity activity = getActivity();
        CoordinatorLayout coordinatorLayout = activity != null ? (CoordinatorLayout) activity.findViewById(R.id.coordinateLayout)
                : null;
        if (coordinatorLayout != null) {
            coordinatorLayout.setVisibility(View.VISIBLE);
        }
    }

    public final void requestOtp() {
        KeyboardUtils.hideKeyboard(this.requireContext());
        // init is called before every getString in this class, here and in updateMpin.
        TimeUtils.init(this.requireContext());
        // The mobile number comes from the stored values; the request below is built from it.
        String value = TimeUtils.getString("mobileNumber");
        Intrinsics.checkNotNull(value);
        UserVerifyMobileRequest request = new UserVerifyMobileRequest(value);
        Dialog dialog = Logger.loadingDialog;
        if (Logger.isNetworkConnected(this.requireContext())) {
            // No loader is turned on for this request, unlike updateMpin.
            this.viewModel.execute(new VerifyMpin(this.viewModel, request, "normal", this.requireActivity(), null));
        } else {
            ToastUtils.showToast(this.requireContext(),
                    "Internet is not connected. Please check your connection and try again.");
        }
    }

    /** Replaces the MPIN with the OTP session of the last OTP request; the answer goes to mpinResult. */
    public final void updateMpin(String mpin) {
        TimeUtils.init(this.requireContext());
        // Arguments in order: stored push token, stored mobile number, the new PIN, the OTP, its
        // session id, this device's id and the stored user name.
        RegisterRequest request = new RegisterRequest(TimeUtils.getString(VersionCheckListener.PUSH_TOKEN_KEY),
                TimeUtils.getString("mobileNumber"), mpin, this.otp, this.otpSessionId,
                Logger.getDeviceId(this.requireContext()), TimeUtils.getString("userName"));
        if (Logger.isNetworkConnected(this.requireContext())) {
            // The loader is shown only when a request is actually sent; offline, just a toast
            // appears.
            Logger.setLoaderVisible(this.requireContext(), true);
            this.viewModel.execute(new UpdateMpinJob(this.viewModel, request, this.requireActivity(), null));
        } else {
            ToastUtils.showToast(this.requireContext(),
                    "Internet is not connected. Please check your connection and try again.");
        }
    }
}
