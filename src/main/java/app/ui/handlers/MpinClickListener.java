package app.ui.handlers;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.bririzo.com.R;
import com.bririzo.fragments.MpinFragment;

import app.ui.binding.FragmentMpinBinding;
import app.util.Logger;
import app.util.StringUtils;
import kotlin.jvm.internal.Intrinsics;

public final class MpinClickListener implements View.OnClickListener {
    public final int kind;
    public final MpinFragment fragment;

    public MpinClickListener(MpinFragment f, int t) {
        this.kind = t;
        this.fragment = f;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                int initialIndex = MpinFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                Dialog dialog = Logger.dialog;
                String r = this.fragment.p().getString(R.string.update);
                Intrinsics.checkNotNullExpressionValue(r, "getString(...)");
                Logger.log("MpinFragment", r);
                FragmentMpinBinding binding2 = this.fragment.binding;
                if (binding2 != null) {
                    if (!TextUtils.isEmpty(binding2.mpinInput.getText())) {
                        FragmentMpinBinding binding3 = this.fragment.binding;
                        if (binding3 != null) {
                            if (!TextUtils.isEmpty(binding3.confirmMpinInput.getText())) {
                                FragmentMpinBinding binding4 = this.fragment.binding;
                                if (binding4 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                String mpin = String.valueOf(binding4.mpinInput.getText());
                                FragmentMpinBinding binding5 = this.fragment.binding;
                                if (binding5 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                if (Intrinsics.areEqual(mpin, String.valueOf(binding5.confirmMpinInput.getText()))) {
                                    FragmentMpinBinding binding6 = this.fragment.binding;
                                    if (binding6 != null) {
                                        StringUtils.trim(String.valueOf(binding6.confirmMpinInput.getText())).toString();
                                        Intrinsics.throwUninitializedPropertyAccessException("otpSessionId");
                                        throw null;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                    Toast.makeText(this.fragment.Q(), "Please enter otp", 0).show();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            default:
                int initialIndex = MpinFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                Dialog dialog2 = Logger.dialog;
                String r2 = this.fragment.p().getString(R.string.resend_otp);
                Intrinsics.checkNotNullExpressionValue(r2, "getString(...)");
                Logger.log("MpinFragment", r2);
                this.fragment.requestOtp();
                return;
        }
    }
}
