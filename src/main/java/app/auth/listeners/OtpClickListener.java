package app.auth.listeners;

import android.app.Dialog;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.mukeshsolanki.OtpView;
import com.bririzo.activity.OtpVerificationActivity;
import com.bririzo.com.R;
import com.bririzo.viewmodel.RegisterViewModel;

import app.request.OtpVerifyRequest;
import app.request.UserVerifyMobileRequest;
import com.bririzo.com.databinding.ActivityOtpVerificationBinding;
import app.util.Logger;
import app.util.ResultHelper;
import app.util.StringUtils;
import app.widget.ToastUtils;
import kotlin.jvm.internal.Intrinsics;
import logger.core.PhoneFormatter;

public final class OtpClickListener implements View.OnClickListener {
    public final int mode;
    public final OtpVerificationActivity activity;

    public OtpClickListener(OtpVerificationActivity otpVerificationActivity, int mode) {
        this.mode = mode;
        this.activity = otpVerificationActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                OtpVerificationActivity otpVerificationActivity = this.activity;
                int requestCode = OtpVerificationActivity.REQUEST_CODE;
                OtpClickListener.onCreateView$lambda$0(otpVerificationActivity, view);
                break;
            }
            default: {
                OtpVerificationActivity otpVerificationActivity = this.activity;
                int requestCode = OtpVerificationActivity.REQUEST_CODE;
                OtpClickListener.onCreateView$lambda$1(otpVerificationActivity, view);
            }
        }
    }

    // Verify button: checks the 4-digit OTP and sends it with the session id
    private static final void onCreateView$lambda$0(OtpVerificationActivity this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Dialog dialog = Logger.progressDialog;
        String string = this$0.getResources().getString(R.string.verify);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        Logger.showProgress(this$0.TAG, string);
        ActivityOtpVerificationBinding binding = this$0.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        CharSequence text = ((OtpView) binding.otpView).getText();
        if (text == null || text.length() != 4) {
            String string2 = this$0.getString(R.string.invalid_otp_entered);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
            ResultHelper.showMessage(string2);
        } else {
            String mobileNumber = this$0.mobileNumber;
            if (mobileNumber == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mobileNumber");
                throw null;
            }
            String formattedNumber = PhoneFormatter.format(mobileNumber);
            Intrinsics.checkNotNull(formattedNumber);
            ActivityOtpVerificationBinding otpBinding = this$0.binding;
            if (otpBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            String otp = StringUtils.trim(String.valueOf(((OtpView) otpBinding.otpView).getText())).toString();
            String otpSessionId = this$0.otpSessionId;
            if (otpSessionId == null) {
                Intrinsics.throwUninitializedPropertyAccessException("otpSessionId");
                throw null;
            }
            OtpVerifyRequest otpVerifyRequest = new OtpVerifyRequest(formattedNumber, otp, otpSessionId);
            if (Logger.isNetworkAvailable(this$0)) {
                this$0.getVerifyViewModel().verifyMobile(this$0, otpVerifyRequest);
            } else {
                ToastUtils.showToast(this$0, "Internet is not connected. Please check your connection and try again.");
            }
        }
    }

    // Resend button: only acts once the countdown has finished
    private static final void onCreateView$lambda$1(OtpVerificationActivity this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Dialog dialog = Logger.progressDialog;
        Logger.showProgress(this$0.TAG, "Resend");
        ActivityOtpVerificationBinding binding = this$0.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        if (Intrinsics.areEqual(((AppCompatTextView) binding.textViewResend).getText().toString(), this$0.getResources().getString(R.string.resend_otp))) {
            if (!this$0.timerStarted) {
                new ResendCountdownTimer(this$0, 0).start();
            }
            String mobileNumber = this$0.mobileNumber;
            if (mobileNumber == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mobileNumber");
                throw null;
            }
            String formattedNumber = PhoneFormatter.format(mobileNumber);
            Intrinsics.checkNotNull(formattedNumber);
            UserVerifyMobileRequest request = new UserVerifyMobileRequest(formattedNumber);
            if (Logger.isNetworkAvailable(this$0)) {
                this$0.getRegisterViewModel().registerWithCode(this$0, request, "normal");
            } else {
                ToastUtils.showToast(this$0, "Internet is not connected. Please check your connection and try again.");
            }
        }
    }
}
