/*
 * Click handler for the MPIN screen: kind 0 validates the two PIN fields and submits the new MPIN,
 * any other kind asks the fragment to send a fresh OTP. Validation runs in order: both fields must
 * be non-empty, then their raw texts must match exactly, and only then is the trimmed confirm
 * value passed to updateMpin. Failures show a short toast and leave the fields as they are.
 */
package app.ui.handlers;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.bririzo.com.R;
import com.bririzo.fragments.MpinFragment;

import app.binding.FragmentMpinBinding;
import app.util.Logger;
import app.util.StringUtils;
import kotlin.jvm.internal.Intrinsics;

public final class MpinClickListener implements View.OnClickListener {
    public final int kind;
    public final MpinFragment fragment;

    public MpinClickListener(MpinFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                String buttonText = this.fragment.getResources().getString(R.string.update);
                Intrinsics.checkNotNullExpressionValue(buttonText, "getString(...)");
                Logger.log("MpinFragment", buttonText);
                // A missing binding at any read throws an uninitialized-property exception instead
                // of showing a toast.
                FragmentMpinBinding binding2 = this.fragment.binding;
                if (binding2 != null) {
                    // Either field being empty (null text counts as empty) skips ahead to the
                    // single toast below, so an empty PIN and an empty confirmation give the same
                    // message.
                    if (!TextUtils.isEmpty(binding2.editTextSetPin.getText())) {
                        FragmentMpinBinding binding3 = this.fragment.binding;
                        if (binding3 != null) {
                            if (!TextUtils.isEmpty(binding3.editTextConfirmPin.getText())) {
                                FragmentMpinBinding binding4 = this.fragment.binding;
                                if (binding4 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                String mpin = String.valueOf(binding4.editTextSetPin.getText());
                                FragmentMpinBinding binding5 = this.fragment.binding;
                                if (binding5 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                // The match uses the untrimmed texts while the submitted value is
                                // trimmed afterwards: "1234" against "1234 " is a mismatch, but "
                                // 1234" against " 1234" matches and "1234" is submitted.
                                if (Intrinsics.areEqual(mpin, String.valueOf(binding5.editTextConfirmPin.getText()))) {
                                    FragmentMpinBinding binding6 = this.fragment.binding;
                                    if (binding6 != null) {
                                        String newMpin = StringUtils.trim(String.valueOf(binding6.editTextConfirmPin.getText())).toString();
                                        // otpSessionId must be assigned before submitting; it is
                                        // only checked here, not passed to updateMpin.
                                        if (this.fragment.otpSessionId == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("otpSessionId");
                                            throw null;
                                        }
                                        this.fragment.updateMpin(newMpin);
                                        return;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                // Both fields filled but with different texts: the mismatch toast
                                // shows and nothing is sent.
                                Toast.makeText(this.fragment.requireContext(), "MPIN and Confirm MPIN mismatch!!", Toast.LENGTH_SHORT).show();
                                return;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                    // Reached when either field is empty.
                    Toast.makeText(this.fragment.requireContext(), "Please enter otp", Toast.LENGTH_SHORT).show();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            default:
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                // Logs the resend label under a fixed tag, then delegates to requestOtp with no
                // local checks.
                String buttonText = this.fragment.getResources().getString(R.string.resend_otp);
                Intrinsics.checkNotNullExpressionValue(buttonText, "getString(...)");
                Logger.log("MpinFragment", buttonText);
                this.fragment.requestOtp();
                return;
        }
    }
}
