/*
 * Handles the two buttons on the OTP verification screen: one instance per button, with the mode
 * field choosing between submitting the entered code and asking for a new one. Both paths read the
 * activity's binding and mobileNumber, format the number with PhoneFormatter, and hand a request
 * to a view model only when Logger reports a network. Resend works with ResendCountdownTimer
 * through the resend label text and the activity's timerStarted flag, which the timer sets on
 * every tick and clears when it finishes.
 */
package app.auth.listeners;

import android.view.View;

import com.bririzo.activity.OtpVerificationActivity;
import com.bririzo.com.R;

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
        // Mode 0 submits the code; every other mode value is treated as resend.
        switch (this.mode) {
            case 0: {
                OtpVerificationActivity otpVerificationActivity = this.activity;
                OtpClickListener.onVerifyClick(otpVerificationActivity, view);
                break;
            }
            default: {
                OtpVerificationActivity otpVerificationActivity = this.activity;
                OtpClickListener.onResendClick(otpVerificationActivity, view);
            }
        }
    }

    // Verify button: checks the 4-digit OTP and sends it with the session id
    private static final void onVerifyClick(OtpVerificationActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // The localized "verify" string is passed to Logger.showProgress before any validation
        // runs, so it is used even when the code is rejected.
        String verifyLabel = activity.getResources().getString(R.string.verify);
        Intrinsics.checkNotNullExpressionValue(verifyLabel, "getString(...)");
        Logger.showProgress(activity.TAG, verifyLabel);
        ActivityOtpVerificationBinding binding = activity.binding;
        // A binding that is null has not been initialized yet, and the Kotlin helper throws
        // instead of continuing with a null view.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        CharSequence text = binding.otpView.getText();
        // The code must be exactly 4 characters: "123" or "12345" show the invalid-OTP message,
        // and a null text is treated the same way.
        if (text == null || text.length() != 4) {
            String message = activity.getString(R.string.invalid_otp_entered);
            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
            ResultHelper.showMessage(message);
        } else {
            String mobileNumber = activity.mobileNumber;
            if (mobileNumber == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mobileNumber");
                throw null;
            }
            // PhoneFormatter.format may return null, and checkNotNull makes that fail here rather
            // than inside the request.
            String formattedNumber = PhoneFormatter.format(mobileNumber);
            Intrinsics.checkNotNull(formattedNumber);
            ActivityOtpVerificationBinding otpBinding = activity.binding;
            if (otpBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The length test above used the raw text; this trims it before it goes into the
            // request together with the formatted number and the session id.
            String otp = StringUtils.trim(String.valueOf(otpBinding.otpView.getText())).toString();
            String otpSessionId = activity.otpSessionId;
            if (otpSessionId == null) {
                Intrinsics.throwUninitializedPropertyAccessException("otpSessionId");
                throw null;
            }
            OtpVerifyRequest otpVerifyRequest = new OtpVerifyRequest(formattedNumber, otp, otpSessionId);
            // When offline, only a toast is shown and no request is built into a call, so the user
            // can press the button again.
            if (Logger.isNetworkAvailable(activity)) {
                activity.getVerifyViewModel().verifyMobile(activity, otpVerifyRequest);
            } else {
                ToastUtils.showToast(activity, "Internet is not connected. Please check your connection and try again.");
            }
        }
    }

    // Resend button: only acts once the countdown has finished
    private static final void onResendClick(OtpVerificationActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Logger.showProgress(activity.TAG, "Resend");
        ActivityOtpVerificationBinding binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The timer leaves the label set to the resend_otp string when it finishes, and shows
        // "Resend OTP in 00:NN" while counting, so clicks during a countdown fall through and do
        // nothing.
        if (Intrinsics.areEqual(binding.textViewResend.getText().toString(), activity.getResources().getString(R.string.resend_otp))) {
            // timerStarted stays true while a countdown runs, which keeps a second timer from
            // being started on top of it.
            if (!activity.timerStarted) {
                new ResendCountdownTimer(activity, 0).start();
            }
            String mobileNumber = activity.mobileNumber;
            if (mobileNumber == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mobileNumber");
                throw null;
            }
            String formattedNumber = PhoneFormatter.format(mobileNumber);
            Intrinsics.checkNotNull(formattedNumber);
            UserVerifyMobileRequest request = new UserVerifyMobileRequest(formattedNumber);
            if (Logger.isNetworkAvailable(activity)) {
                // Resending reuses the register flow with the "normal" argument and only the
                // formatted mobile number.
                activity.getRegisterViewModel().registerWithCode(activity, request, "normal");
            } else {
                ToastUtils.showToast(activity, "Internet is not connected. Please check your connection and try again.");
            }
        }
    }
}
