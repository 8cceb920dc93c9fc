package app.auth.listeners;

import android.app.Dialog;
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
import app.actions.RegisterStatusCoroutine;
import app.request.OtpVerifyRequest;
import logger.core.PhoneFormatter;

public final class PinTextWatcher implements TextWatcher {

    public final int kind;

    public final SetNewPinActivity activity;

    public PinTextWatcher(SetNewPinActivity setNewPinActivity, int i10) {
        this.kind = i10;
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
    public final void beforeTextChanged(CharSequence charSequence, int i10, int i11, int i12) {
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
    public final void onTextChanged(CharSequence text, int i10, int i11, int i12) {
        int i13 = this.kind;
        SetNewPinActivity setNewPinActivity = this.activity;
        switch (i13) {
            case 0:
                app.util.Intrinsics.checkNotNullParameter(text, "text");
                if (text.length() == 4) {
                    ActivitySetNewPinBinding fragmentMpinBinding = setNewPinActivity.binding;
                    if (fragmentMpinBinding == null) {
                        app.util.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    fragmentMpinBinding.editTextPin.setFocusableInTouchMode(true);
                    ActivitySetNewPinBinding fragmentMpinBinding2 = setNewPinActivity.binding;
                    if (fragmentMpinBinding2 != null) {
                        fragmentMpinBinding2.editTextPin.requestFocus();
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
                    Dialog dialog = Logger.progressDialog;
                    Logger.log(setNewPinActivity.screenName, setNewPinActivity.getResources().getString(R.string.recover));
                    ActivitySetNewPinBinding fragmentMpinBinding3 = setNewPinActivity.binding;
                    if (fragmentMpinBinding3 == null) {
                        app.util.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ToastUtils.hideKeyboard(setNewPinActivity, fragmentMpinBinding3.editTextOtp);
                    ActivitySetNewPinBinding fragmentMpinBinding4 = setNewPinActivity.binding;
                    if (fragmentMpinBinding4 == null) {
                        app.util.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    if (!TextUtils.isEmpty(fragmentMpinBinding4.editTextOtp.getText())) {
                        ActivitySetNewPinBinding fragmentMpinBinding5 = setNewPinActivity.binding;
                        if (fragmentMpinBinding5 == null) {
                            app.util.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        if (!TextUtils.isEmpty(fragmentMpinBinding5.editTextPin.getText())) {
                            String mobileNumber = PhoneFormatter.format(setNewPinActivity.mobileNumber);
                            ActivitySetNewPinBinding fragmentMpinBinding6 = setNewPinActivity.binding;
                            if (fragmentMpinBinding6 == null) {
                                app.util.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            OtpVerifyRequest otpVerifyRequest = new OtpVerifyRequest(mobileNumber, app.util.StringUtils.trim(String.valueOf(fragmentMpinBinding6.editTextOtp.getText())).toString(), setNewPinActivity.otpSessionId);
                            if (Logger.isNetworkAvailable(setNewPinActivity)) {
                                Logger.showProgress(setNewPinActivity, true);
                                RegisterViewModel registerViewModel = setNewPinActivity.getRegisterViewModel();
                                registerViewModel.getClass();
                                registerViewModel.launch(new RegisterStatusCoroutine(registerViewModel, otpVerifyRequest, setNewPinActivity, null));
                                return;
                            }
                            ToastUtils.showToast(setNewPinActivity, "Internet is not connected. Please check your connection and try again.");
                            return;
                        }
                        Toast.makeText(setNewPinActivity, "Please enter PIN", 0).show();
                        return;
                    }
                    Toast.makeText(setNewPinActivity, "Please enter otp", 0).show();
                    return;
                }
                return;
        }
    }
}
