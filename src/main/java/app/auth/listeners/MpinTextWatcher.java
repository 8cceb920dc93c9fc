/*
 * Watches the two MPIN fields of the set-MPIN screen and acts once a field holds exactly four
 * characters. Kind 0, on the first field, moves focus to the confirmation field. Any other kind,
 * on the confirmation field, validates both entries and, when they match, sends a mobile-number
 * request through the activity's register view model. The before and after callbacks only
 * null-check their argument, so all behaviour lives in onTextChanged. The activity's binding must
 * be set before text events arrive.
 */
package app.auth.listeners;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.bririzo.activity.SetNewMPinActivity;
import com.bririzo.com.R;

import common.FragmentMpinBinding;
import app.widget.ToastUtils;
import logger.core.PhoneFormatter;
import app.util.Logger;
import app.request.UserMobileTakenRequest;

public final class MpinTextWatcher implements TextWatcher {

    /**
     * 0 selects the first-field behaviour; any other value selects the confirmation-field
     * behaviour in onTextChanged.
     */
    public final int kind;

    public final SetNewMPinActivity activity;

    public MpinTextWatcher(SetNewMPinActivity setNewMPinActivity, int kind) {
        this.kind = kind;
        this.activity = setNewMPinActivity;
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
        SetNewMPinActivity setNewMPinActivity = this.activity;
        switch (this.kind) {
            case 0:
                app.util.Intrinsics.checkNotNullParameter(text, "text");
                // Fires only at exactly four characters: typing digits one to three does nothing,
                // the fourth moves focus, and a paste that jumps from three to five characters
                // never triggers it.
                if (text.length() == 4) {
                    FragmentMpinBinding fragmentMpinBinding2 = setNewMPinActivity.binding;
                    if (fragmentMpinBinding2 == null) {
                        app.util.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The confirmation field is made focusable in touch mode first, so the focus
                    // request that follows is not refused while the device is in touch mode.
                    fragmentMpinBinding2.edtConfirmMpin.setFocusableInTouchMode(true);
                    FragmentMpinBinding fragmentMpinBinding3 = setNewMPinActivity.binding;
                    if (fragmentMpinBinding3 != null) {
                        fragmentMpinBinding3.edtConfirmMpin.requestFocus();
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
                    // Validation runs in order: empty first field, empty confirmation, mismatch,
                    // then send; str starts as the empty-first-field message, so that case needs
                    // no assignment of its own.
                    Logger.log(setNewMPinActivity.screenName, setNewMPinActivity.getResources().getString(R.string.recover));
                    FragmentMpinBinding fragmentMpinBinding4 = setNewMPinActivity.binding;
                    if (fragmentMpinBinding4 == null) {
                        app.util.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The keyboard is hidden before any message or progress indicator appears.
                    ToastUtils.hideKeyboard(setNewMPinActivity, fragmentMpinBinding4.edtMpin);
                    FragmentMpinBinding fragmentMpinBinding5 = setNewMPinActivity.binding;
                    String str = "Enter MPIN!!";
                    if (fragmentMpinBinding5 == null) {
                        app.util.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    if (!TextUtils.isEmpty(fragmentMpinBinding5.edtMpin.getText())) {
                        FragmentMpinBinding fragmentMpinBinding6 = setNewMPinActivity.binding;
                        if (fragmentMpinBinding6 == null) {
                            app.util.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        if (!TextUtils.isEmpty(fragmentMpinBinding6.edtConfirmMpin.getText())) {
                            FragmentMpinBinding fragmentMpinBinding7 = setNewMPinActivity.binding;
                            if (fragmentMpinBinding7 == null) {
                                app.util.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            String valueOf = String.valueOf(fragmentMpinBinding7.edtMpin.getText());
                            FragmentMpinBinding fragmentMpinBinding8 = setNewMPinActivity.binding;
                            if (fragmentMpinBinding8 == null) {
                                app.util.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // Compares the full texts; for example 1234 and 1243 are both
                            // non-empty, fail here and fall through to the mismatch message.
                            if (app.util.Intrinsics.areEqual(valueOf, String.valueOf(fragmentMpinBinding8.edtConfirmMpin.getText()))) {
                                // On a match str is reused for the formatted mobile number; the
                                // request carries only that number, and it is sent only when a
                                // network is available, with a progress indicator shown first.
                                str = PhoneFormatter.format(setNewMPinActivity.mobileNumber);
                                app.util.Intrinsics.checkNotNull(str);
                                UserMobileTakenRequest userMobileTakenRequest = new UserMobileTakenRequest(str);
                                if (Logger.isNetworkAvailable(setNewMPinActivity)) {
                                    Logger.showProgress(setNewMPinActivity, true);
                                    setNewMPinActivity.getRegisterViewModel().register(setNewMPinActivity, userMobileTakenRequest);
                                    return;
                                } else {
                                    // Offline, only a toast appears; both fields keep their text
                                    // and no error message is shown.
                                    ToastUtils.showToast(setNewMPinActivity, "Internet is not connected. Please check your connection and try again.");
                                    return;
                                }
                            }
                            str = "MPIN and Confirm MPIN mismatch!!";
                        } else {
                            str = "Enter Confirm MPIN !!";
                        }
                    }
                    // Reached for any of the three validation failures, with str holding the
                    // matching message.
                    setNewMPinActivity.showError(str);
                    return;
                }
                return;
        }
    }
}
