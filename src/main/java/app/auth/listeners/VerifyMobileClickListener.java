package app.auth.listeners;

import android.app.Dialog;
import android.view.View;

import com.bririzo.activity.VerifyMobileActivity;
import com.bririzo.com.R;
import com.bririzo.viewmodel.RegisterViewModel;
import com.bririzo.viewmodel.VerifyMobileActivityViewModel;

import callbacks.VersionCheckListener;
import app.binding.VerifyMobileBinding;
import app.widget.ToastUtils;
import logger.core.PhoneFormatter;
import app.util.Logger;
import app.actions.VerifyMobileSubmitJob;
import app.request.RegisterRequest;
import app.request.UserVerifyMobileRequest;
import utils.TimeUtils;

public final class VerifyMobileClickListener implements View.OnClickListener {

    public final int kind;
    public final VerifyMobileActivity activity;

    public VerifyMobileClickListener(VerifyMobileActivity verifyMobileActivity, int i10) {
        this.kind = i10;
        this.activity = verifyMobileActivity;
    }

    @Override
    public final void onClick(View view) {
        VerifyMobileBinding verifyMobileBinding;
        int i10 = this.kind;
        VerifyMobileActivity verifyMobileActivity = this.activity;
        switch (i10) {
            case 0:
                int i11 = VerifyMobileActivity.CLASS_INIT;
                app.util.Intrinsics.checkNotNullParameter(verifyMobileActivity, "this$0");
                Dialog dialog = Logger.progressDialog;
                Logger.log(verifyMobileActivity.screenName, verifyMobileActivity.getResources().getString(R.string.verify));
                VerifyMobileBinding verifyMobileBinding2 = verifyMobileActivity.binding;
                if (verifyMobileBinding2 == null) {
                    app.util.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                CharSequence text = verifyMobileBinding2.otpView.getText();
                if (text == null || text.length() != 4) {
                    app.util.ResultHelper.showMessage(verifyMobileActivity.getString(R.string.invalid_otp_entered));
                    return;
                }
                TimeUtils.init(verifyMobileActivity);
                String s10 = String.valueOf(TimeUtils.getString(VersionCheckListener.PUSH_TOKEN_KEY));
                String str = verifyMobileActivity.mobileNumber;
                if (str == null) {
                    app.util.Intrinsics.throwUninitializedPropertyAccessException("mobileNumber");
                    throw null;
                }
                String string2 = PhoneFormatter.format(str);
                app.util.Intrinsics.checkNotNull(string2);
                String str2 = verifyMobileActivity.mpin;
                if (str2 == null) {
                    app.util.Intrinsics.throwUninitializedPropertyAccessException("mpin");
                    throw null;
                }
                VerifyMobileBinding verifyMobileBinding3 = verifyMobileActivity.binding;
                if (verifyMobileBinding3 == null) {
                    app.util.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String string3 = app.util.StringUtils.trim(String.valueOf(verifyMobileBinding3.otpView.getText())).toString();
                String str3 = verifyMobileActivity.otpSessionId;
                if (str3 == null) {
                    app.util.Intrinsics.throwUninitializedPropertyAccessException("otpSessionId");
                    throw null;
                }
                String deviceId = Logger.getDeviceId(verifyMobileActivity);
                String str4 = verifyMobileActivity.userName;
                if (str4 == null) {
                    app.util.Intrinsics.throwUninitializedPropertyAccessException("userName");
                    throw null;
                }
                RegisterRequest registerRequest = new RegisterRequest(s10, string2, str2, string3, str3, deviceId, str4);
                if (Logger.isNetworkAvailable(verifyMobileActivity)) {
                    VerifyMobileActivityViewModel verifyViewModel = (VerifyMobileActivityViewModel) verifyMobileActivity.verifyViewModelDelegate.getValue();
                    verifyViewModel.launch(new VerifyMobileSubmitJob(verifyViewModel, registerRequest, verifyMobileActivity, null));
                    return;
                } else {
                    ToastUtils.showToast(verifyMobileActivity, "Internet is not connected. Please check your connection and try again.");
                    return;
                }
            default:
                int i12 = VerifyMobileActivity.CLASS_INIT;
                app.util.Intrinsics.checkNotNullParameter(verifyMobileActivity, "this$0");
                Dialog dialog2 = Logger.progressDialog;
                Logger.log(verifyMobileActivity.screenName, "Resend");
                verifyMobileBinding = verifyMobileActivity.binding;
                if (verifyMobileBinding == null) {
                    app.util.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                if (app.util.Intrinsics.areEqual(verifyMobileBinding.textResend.getText().toString(), "Resend")) {
                    if (!verifyMobileActivity.timerStarted) {
                        (new ResendCountdownTimer(verifyMobileActivity, 1)).start();
                    }
                    String str5 = verifyMobileActivity.mobileNumber;
                    if (str5 == null) {
                        app.util.Intrinsics.throwUninitializedPropertyAccessException("mobileNumber");
                        throw null;
                    }
                    String string = PhoneFormatter.format(str5);
                    app.util.Intrinsics.checkNotNull(string);
                    UserVerifyMobileRequest userVerifyMobileRequest = new UserVerifyMobileRequest(string);
                    if (Logger.isNetworkAvailable(verifyMobileActivity)) {
                        ((RegisterViewModel) verifyMobileActivity.registerViewModelDelegate.getValue()).registerWithCode(verifyMobileActivity, userVerifyMobileRequest, "normal");
                        return;
                    } else {
                        ToastUtils.showToast(verifyMobileActivity, "Internet is not connected. Please check your connection and try again.");
                        return;
                    }
                }
                return;
        }
    }
}
