/*
 * Click listener for the verify-mobile screen with two behaviours chosen by kind. Kind 0 checks
 * for a four-character OTP, assembles a registration request from the activity's stored mobile
 * number, MPIN, OTP session id and user name plus the push token and device id, and launches a
 * submit job on the verify view model. Any other kind resends the OTP when the resend label reads
 * Resend, starting the countdown if it is not running. Both paths send only when a network is
 * available.
 */
package app.auth.listeners;

import android.view.View;

import com.bririzo.activity.VerifyMobileActivity;
import com.bririzo.com.R;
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

    /**
     * 0 selects verify; any other value selects resend.
     */
    public final int kind;
    public final VerifyMobileActivity activity;

    public VerifyMobileClickListener(VerifyMobileActivity verifyMobileActivity, int kind) {
        this.kind = kind;
        this.activity = verifyMobileActivity;
    }

    @Override
    public final void onClick(View view) {
        VerifyMobileBinding verifyMobileBinding;
        VerifyMobileActivity verifyMobileActivity = this.activity;
        switch (this.kind) {
            case 0:
                app.util.Intrinsics.checkNotNullParameter(verifyMobileActivity, "this$0");
                // The tap is logged before validation, so invalid attempts are logged too.
                Logger.log(verifyMobileActivity.screenName, verifyMobileActivity.getResources().getString(R.string.verify));
                VerifyMobileBinding verifyMobileBinding2 = verifyMobileActivity.binding;
                if (verifyMobileBinding2 == null) {
                    app.util.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                CharSequence text = verifyMobileBinding2.otpView.getText();
                // A null text or any length other than four, such as 3 or 5 characters, shows the
                // invalid-OTP message and sends nothing.
                if (text == null || text.length() != 4) {
                    app.util.ResultHelper.showMessage(verifyMobileActivity.getString(R.string.invalid_otp_entered));
                    return;
                }
                // TimeUtils is initialised with the activity before the push token is read from
                // it.
                TimeUtils.init(verifyMobileActivity);
                String pushToken = String.valueOf(TimeUtils.getString(VersionCheckListener.PUSH_TOKEN_KEY));
                String mobileNumber = verifyMobileActivity.mobileNumber;
                // mobileNumber, mpin, otpSessionId and userName must all be set on the activity
                // before this tap; each missing one is reported through the uninitialised-property
                // helper.
                if (mobileNumber == null) {
                    app.util.Intrinsics.throwUninitializedPropertyAccessException("mobileNumber");
                    throw null;
                }
                String formattedNumber = PhoneFormatter.format(mobileNumber);
                app.util.Intrinsics.checkNotNull(formattedNumber);
                String mpin = verifyMobileActivity.mpin;
                if (mpin == null) {
                    app.util.Intrinsics.throwUninitializedPropertyAccessException("mpin");
                    throw null;
                }
                VerifyMobileBinding verifyMobileBinding3 = verifyMobileActivity.binding;
                if (verifyMobileBinding3 == null) {
                    app.util.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The OTP sent is the field text with surrounding whitespace trimmed.
                String otp = app.util.StringUtils.trim(String.valueOf(verifyMobileBinding3.otpView.getText())).toString();
                String otpSessionId = verifyMobileActivity.otpSessionId;
                if (otpSessionId == null) {
                    app.util.Intrinsics.throwUninitializedPropertyAccessException("otpSessionId");
                    throw null;
                }
                String deviceId = Logger.getDeviceId(verifyMobileActivity);
                String userName = verifyMobileActivity.userName;
                if (userName == null) {
                    app.util.Intrinsics.throwUninitializedPropertyAccessException("userName");
                    throw null;
                }
                // Argument order: push token, formatted number, MPIN, OTP, session id, device id,
                // user name.
                RegisterRequest registerRequest = new RegisterRequest(pushToken, formattedNumber, mpin, otp, otpSessionId, deviceId, userName);
                if (Logger.isNetworkAvailable(verifyMobileActivity)) {
                    VerifyMobileActivityViewModel verifyViewModel = verifyMobileActivity.verifyViewModelDelegate.getValue();
                    verifyViewModel.launch(new VerifyMobileSubmitJob(verifyViewModel, registerRequest, verifyMobileActivity, null));
                    return;
                } else {
                    // Offline, a toast is shown and the request built above is discarded.
                    ToastUtils.showToast(verifyMobileActivity, "Internet is not connected. Please check your connection and try again.");
                    return;
                }
            default:
                app.util.Intrinsics.checkNotNullParameter(verifyMobileActivity, "this$0");
                // Logged on every resend tap, even when the label check below rejects it.
                Logger.log(verifyMobileActivity.screenName, "Resend");
                verifyMobileBinding = verifyMobileActivity.binding;
                if (verifyMobileBinding == null) {
                    app.util.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Any label text other than exactly Resend makes the tap do nothing more.
                if (app.util.Intrinsics.areEqual(verifyMobileBinding.textResend.getText().toString(), "Resend")) {
                    // A countdown starts only when the activity's timerStarted flag is false; it
                    // starts before the network check, so it runs even when the resend is skipped
                    // offline.
                    if (!verifyMobileActivity.timerStarted) {
                        (new ResendCountdownTimer(verifyMobileActivity, 1)).start();
                    }
                    String resendMobileNumber = verifyMobileActivity.mobileNumber;
                    if (resendMobileNumber == null) {
                        app.util.Intrinsics.throwUninitializedPropertyAccessException("mobileNumber");
                        throw null;
                    }
                    String resendFormattedNumber = PhoneFormatter.format(resendMobileNumber);
                    app.util.Intrinsics.checkNotNull(resendFormattedNumber);
                    UserVerifyMobileRequest userVerifyMobileRequest = new UserVerifyMobileRequest(resendFormattedNumber);
                    if (Logger.isNetworkAvailable(verifyMobileActivity)) {
                        // The resend goes through the register view model with the mode string
                        // normal.
                        verifyMobileActivity.registerViewModelDelegate.getValue().registerWithCode(verifyMobileActivity, userVerifyMobileRequest, "normal");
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
