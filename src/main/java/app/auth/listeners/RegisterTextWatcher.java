/*
 * Watches the registration form fields, with the mode chosen at construction deciding which field
 * the text belongs to and what happens as it changes. Mode 0 is the mobile number, modes 1 and 3
 * are the user name, and any other mode is the MPIN. Only onTextChanged does any work; it reads
 * the fields back through the activity's binding, and for each field it waits until the input
 * reaches a set length, hides the keyboard and sends a request through the activity's
 * RegisterViewModel. A request is made only when Logger reports a network connection, and
 * otherwise a toast is shown.
 */
package app.auth.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.appcompat.widget.AppCompatEditText;

import com.bririzo.com.databinding.RegisterActivity2Binding;
import app.actions.CheckUsernameAction;
import app.request.UserMobileTakenRequest;
import app.request.UserNameTakenRequest;
import app.request.UserVerifyMobileRequest;
import app.util.Logger;
import app.util.StringUtils;
import app.widget.ToastUtils;
import com.bririzo.activity.RegisterActivity;
import com.bririzo.viewmodel.RegisterViewModel;
import kotlin.jvm.internal.Intrinsics;
import logger.core.PhoneFormatter;

import java.util.regex.Pattern;

public final class RegisterTextWatcher implements TextWatcher {
    public final int mode;
    public final RegisterActivity activity;

    public RegisterTextWatcher(RegisterActivity registerActivity, int mode) {
        this.mode = mode;
        this.activity = registerActivity;
    }

    /**
     * The same watcher method is reached both by typing and by the setText calls made below, so
     * any field that has this watcher attached can come back here after a correction.
     */
    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        switch (this.mode) {
            case 0: {
                // Mobile number field: check it once 10 digits are entered
                RegisterActivity2Binding binding = this.activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The check fires only at exactly 10 characters: typing a 9th character does
                // nothing, and the 10th sends the request, while an 11th character does not send
                // another.
                if (String.valueOf(binding.edittextMobileNumber.getText()).length() != 10) break;
                binding = this.activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ToastUtils.hideKeyboard(this.activity, binding.edittextMobileNumber);
                binding = this.activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The value is read back from the field and trimmed, not taken from charSequence,
                // before PhoneFormatter turns it into the form the request expects.
                String mobileNumber = PhoneFormatter.format(StringUtils.trim(String.valueOf(binding.edittextMobileNumber.getText())).toString());
                Intrinsics.checkNotNull(mobileNumber);
                UserMobileTakenRequest mobileRequest = new UserMobileTakenRequest(mobileNumber);
                if (Logger.isNetworkAvailable(this.activity)) {
                    // The loading state is switched on before the view model call and is not
                    // turned off in this class.
                    Logger.setLoading(this.activity, true);
                    this.activity.getViewModel().checkMobileNumber(this.activity, mobileRequest);
                    break;
                }
                ToastUtils.showToast(this.activity, "Internet is not connected. Please check your connection and try again.");
                break;
            }
            case 1:
            case 3: {
                // User name field: strips spaces, digits and non-word characters; checks it at 10
                // characters (mode 3, the Next button: at any length)
                if (StringUtils.contains(String.valueOf(charSequence), " ")) {
                    RegisterActivity2Binding binding = this.activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.edittextUserName.setText(StringUtils.replace(String.valueOf(charSequence), " ", ""));
                    binding = this.activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    AppCompatEditText editText = binding.edittextUserName;
                    CharSequence text = editText.getText();
                    Intrinsics.checkNotNull(text);
                    editText.setSelection(text.length());
                }
                // For example, "ab12" becomes "ab", and the field is rewritten only when a digit
                // was actually removed.
                String withoutDigits = Pattern.compile("\\d").matcher(String.valueOf(charSequence)).replaceAll("");
                if (!Intrinsics.areEqual(String.valueOf(charSequence), withoutDigits)) {
                    RegisterActivity2Binding binding = this.activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.edittextUserName.setText(withoutDigits);
                    binding = this.activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.edittextUserName.setSelection(String.valueOf(binding.edittextUserName.getText()).length());
                }
                // \W keeps letters, digits and underscore, so "a_b" passes unchanged and "a-b"
                // becomes "ab".
                String wordOnly = Pattern.compile("\\W").matcher(String.valueOf(charSequence)).replaceAll("");
                if (!Intrinsics.areEqual(String.valueOf(charSequence), wordOnly)) {
                    RegisterActivity2Binding binding = this.activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.edittextUserName.setText(wordOnly);
                    binding = this.activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.edittextUserName.setSelection(String.valueOf(binding.edittextUserName.getText()).length());
                }
                RegisterActivity2Binding binding = this.activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Mode 1 returns here unless the cleaned field holds exactly 10 characters, while
                // mode 3 goes on to check whatever is in the field, including an empty name.
                if (this.mode == 1 && String.valueOf(binding.edittextUserName.getText()).length() != 10) break;
                binding = this.activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ToastUtils.hideKeyboard(this.activity, binding.edittextUserName);
                binding = this.activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The name is read back from the field after the cleaning passes, so the request
                // carries the corrected text rather than what was typed.
                String userName = StringUtils.trim(String.valueOf(binding.edittextUserName.getText())).toString();
                UserNameTakenRequest nameRequest = new UserNameTakenRequest(userName);
                if (Logger.isNetworkAvailable(this.activity)) {
                    Logger.setLoading(this.activity, true);
                    RegisterViewModel model = this.activity.getViewModel();
                    // This check runs as a CheckUsernameAction launched through the view model,
                    // which receives the request and the activity.
                    model.launch(new CheckUsernameAction(model, nameRequest, this.activity, null));
                    break;
                }
                ToastUtils.showToast(this.activity, "Internet is not connected. Please check your connection and try again.");
                break;
            }
            default: {
                // MPIN field: a leading zero clears it, 4 digits request mobile verification
                RegisterActivity2Binding binding = this.activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The leading-zero test comes first: "0123" is cleared and never sent, while
                // "1234" reaches the length check.
                if (!StringUtils.startsWith(String.valueOf(binding.edittextMPIN.getText()), "0", false)) {
                    binding = this.activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Only exactly 4 characters trigger the request; shorter input waits and does
                    // nothing.
                    if (String.valueOf(binding.edittextMPIN.getText()).length() == 4) {
                        binding = this.activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ToastUtils.hideKeyboard(this.activity, binding.edittextMPIN);
                        binding = this.activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // Although the trigger is the MPIN field, the request is built from the
                        // mobile number field, trimmed and formatted.
                        String mobileNumber = PhoneFormatter.format(StringUtils.trim(String.valueOf(binding.edittextMobileNumber.getText())).toString());
                        Intrinsics.checkNotNull(mobileNumber);
                        UserVerifyMobileRequest verifyRequest = new UserVerifyMobileRequest(mobileNumber);
                        if (Logger.isNetworkAvailable(this.activity)) {
                            Logger.setLoading(this.activity, true);
                            this.activity.getViewModel().registerWithCode(this.activity, verifyRequest, "normal");
                            break;
                        }
                        ToastUtils.showToast(this.activity, "Internet is not connected. Please check your connection and try again.");
                        break;
                    }
                    break;
                }
                binding = this.activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Clearing the field runs this watcher again with empty text, which neither starts
                // with "0" nor has 4 characters, so nothing more happens.
                binding.edittextMPIN.setText("");
            }
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }
}
