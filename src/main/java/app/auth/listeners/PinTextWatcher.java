/*
 * Watches the OTP and PIN fields of the set-new-PIN screen and reacts when a field reaches exactly
 * four characters. Kind 0 moves focus into the PIN field; any other kind checks that both fields
 * are filled and, if a network is available, launches an OTP verification coroutine on the
 * activity's register view model. The before and after callbacks only null-check their argument.
 * The activity's binding must be set before text events arrive.
 */
package app.auth.listeners;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Toast;

import com.bririzo.activity.SetNewPinActivity;
import com.bririzo.com.R;
import com.bririzo.viewmodel.RegisterViewModel;

import bindings.ActivitySetNewPinBinding;
import app.widget.ToastUtils;
import app.util.Logger;
import app.actions.VerifyOtpCoroutine;
import app.request.OtpVerifyRequest;
import logger.core.PhoneFormatter;

public final class PinTextWatcher implements TextWatcher {

    /**
     * 0 selects the focus-move behaviour; every other value selects validation and submission.
     */
    public final int kind;

    public final SetNewPinActivity activity;

    public PinTextWatcher(SetNewPinActivity setNewPinActivity, int kind) {
        this.kind = kind;
        this.activity = setNewPinActivity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (this.kind) {
            case 0:
                app.util.Intrinsics.checkNotNullParameter(editable, "s");
                return;
            default:
                app.util.Intrinsics.checkNotNullParameter(editable, "s");
                return;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        switch (this.kind) {
            case 0:
                app.util.Intrinsics.checkNotNullParameter(charSequence, "s");
                return;
            default:
                app.util.Intrinsics.checkNotNullParameter(charSequence, "s");
                return;
        }
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
        SetNewPinActivity setNewPinActivity = this.activity;
        switch (this.kind) {
            case 0:
                app.util.Intrinsics.checkNotNullParameter(text, "text");
                // Only an exact length of four triggers; a fifth character, or a paste that skips
                // from three to five, does nothing.
                if (text.length() == 4) {
                    ActivitySetNewPinBinding binding = setNewPinActivity.binding;
                    if (binding == null) {
                        app.util.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Touch-mode focusability is set before requestFocus so the request is not
                    // refused while the device is in touch mode.
                    binding.editTextPin.setFocusableInTouchMode(true);
                    ActivitySetNewPinBinding binding2 = setNewPinActivity.binding;
                    if (binding2 != null) {
                        binding2.editTextPin.requestFocus();
                        return;
                    } else {
                        app.util.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                return;
            default:
                app.util.Intrinsics.checkNotNullParameter(text, "text");
                if (text.length() == 4) {
                    // Checks run OTP first, then PIN, so with both fields empty only the OTP toast
                    // shows.
                    Logger.log(setNewPinActivity.screenName, setNewPinActivity.getResources().getString(R.string.recover));
                    ActivitySetNewPinBinding binding3 = setNewPinActivity.binding;
                    if (binding3 == null) {
                        app.util.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ToastUtils.hideKeyboard(setNewPinActivity, binding3.editTextOtp);
                    ActivitySetNewPinBinding binding4 = setNewPinActivity.binding;
                    if (binding4 == null) {
                        app.util.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    if (!TextUtils.isEmpty(binding4.editTextOtp.getText())) {
                        ActivitySetNewPinBinding binding5 = setNewPinActivity.binding;
                        if (binding5 == null) {
                            app.util.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        if (!TextUtils.isEmpty(binding5.editTextPin.getText())) {
                            String mobileNumber = PhoneFormatter.format(setNewPinActivity.mobileNumber);
                            ActivitySetNewPinBinding binding6 = setNewPinActivity.binding;
                            if (binding6 == null) {
                                app.util.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // The request carries the formatted mobile number, the OTP text with
                            // surrounding whitespace trimmed and the activity's OTP session id;
                            // the PIN field's text is not part of it.
                            OtpVerifyRequest otpVerifyRequest = new OtpVerifyRequest(mobileNumber, app.util.StringUtils.trim(String.valueOf(binding6.editTextOtp.getText())).toString(), setNewPinActivity.otpSessionId);
                            if (Logger.isNetworkAvailable(setNewPinActivity)) {
                                Logger.showProgress(setNewPinActivity, true);
                                RegisterViewModel registerViewModel = setNewPinActivity.getRegisterViewModel();
                                // Calling getClass on the view model throws NullPointerException
                                // if it is null, before launch is reached.
                                registerViewModel.getClass();
                                // Progress is shown before launch; the coroutine receives the view
                                // model, the request and the activity.
                                registerViewModel.launch(new VerifyOtpCoroutine(registerViewModel, otpVerifyRequest, setNewPinActivity, null));
                                return;
                            }
                            // Without a network a toast is shown and no progress indicator
                            // appears.
                            ToastUtils.showToast(setNewPinActivity, "Internet is not connected. Please check your connection and try again.");
                            return;
                        }
                        Toast.makeText(setNewPinActivity, "Please enter PIN", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Reached when the OTP field is empty, whatever the PIN field holds.
                    Toast.makeText(setNewPinActivity, "Please enter otp", Toast.LENGTH_SHORT).show();
                    return;
                }
                return;
        }
    }
}
