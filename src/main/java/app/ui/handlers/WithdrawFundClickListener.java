/*
 * One click handler serves three buttons, chosen by mode. Modes 0 and 1 do the same contact
 * action: with linksEnabled on, the view model opens WhatsApp with the number shown in the
 * binding, otherwise the fragment navigates to the support screen. Any other mode checks the
 * amount field against the settings and, when it passes and the network is up, launches a
 * WithdrawFundJob through the view model. The settings JSON is loaded and parsed again on every
 * click, so stored changes apply from the next click.
 */
package app.ui.handlers;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;

import app.actions.WithdrawFundJob;
import app.core.ActivityRegisterBinding;
import app.util.ResultHelper;
import app.ui.navigation.FragmentNavigation;
import app.request.WalletWithdrawRequest;
import app.util.StringUtils;
import app.util.Logger;
import app.widget.ToastUtils;

import com.bririzo.com.R;
import com.bririzo.fragments.WithdrawFundFragment;
import com.bririzo.viewmodel.WithdrawFundViewModel;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

public final class WithdrawFundClickListener implements View.OnClickListener {
    public final WithdrawFundFragment fragment;
    public final int mode;

    /**
     * Modes 0 and 1 behave the same; every other value gives the withdraw button.
     */
    public WithdrawFundClickListener(WithdrawFundFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // withdraw switch, minimum and WhatsApp link switch of the app settings (stored by the home screen)
        String json = FragmentNavigation.loadJsonString("");
        JSONObject settings;
        try {
            // JSONObject rejects an empty string, so null or empty stored text becomes an empty
            // object.
            settings = new JSONObject(json == null || json.isEmpty() ? "{}" : json);
        } catch (JSONException e) {
            // Malformed text also becomes an empty object, so linksEnabled and withdrawActive read
            // false and minWithdraw reads 0; with such settings a withdraw click ends in the
            // not-active message.
            settings = new JSONObject();
        }
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                Logger.log("WithdrawFundFragment", "Whatsapp");
                // WhatsApp directly when the links are on, else the support screen
                if (settings.optBoolean("linksEnabled")) {
                    WithdrawFundViewModel withdrawFundViewModel = this.fragment.viewModel;
                    if (withdrawFundViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    Context context = this.fragment.requireContext();
                    ActivityRegisterBinding binding = this.fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The number is taken from the text on screen, trimmed, not from the settings.
                    withdrawFundViewModel.openWhatsApp(context, StringUtils.trim(((AppCompatTextView) binding.whatsappNumber).getText().toString()).toString());
                    return;
                }
                // No arguments or navigation options are passed to the support screen.
                FragmentNavigation.findNavController(this.fragment).navigate(R.id.action_withdrawFundFragment_to_supportFragment, null, null);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                Logger.log("WithdrawFundFragment", "Whatsapp");
                // Same steps as mode 0.
                if (settings.optBoolean("linksEnabled")) {
                    WithdrawFundViewModel withdrawFundViewModel2 = this.fragment.viewModel;
                    if (withdrawFundViewModel2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    Context context2 = this.fragment.requireContext();
                    ActivityRegisterBinding binding = this.fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    withdrawFundViewModel2.openWhatsApp(context2, StringUtils.trim(((AppCompatTextView) binding.whatsappNumber).getText().toString()).toString());
                    return;
                }
                FragmentNavigation.findNavController(this.fragment).navigate(R.id.action_withdrawFundFragment_to_supportFragment, null, null);
                return;
            default:
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                String buttonText = this.fragment.getResources().getString(R.string.withdraw);
                Intrinsics.checkNotNullExpressionValue(buttonText, "getString(...)");
                Logger.log("WithdrawFundFragment", buttonText);
                // Default text, shown only when the field is empty; each failed check below
                // overwrites it, and every path that does not return early ends at the single
                // showMessage.
                String message = "Please enter amount.";
                ActivityRegisterBinding binding = this.fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else if (String.valueOf(((AppCompatEditText) binding.amountInput).getText()).length() > 0) {
                    ActivityRegisterBinding binding2 = this.fragment.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    } else if (Long.parseLong(StringUtils.trim(String.valueOf(((AppCompatEditText) binding2.amountInput).getText())).toString()) > 0) {
                        if (settings.optBoolean("withdrawActive")) {
                            ActivityRegisterBinding binding3 = this.fragment.binding;
                            if (binding3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            } else if (Long.parseLong(StringUtils.trim(String.valueOf(((AppCompatEditText) binding3.amountInput).getText())).toString()) <= settings.optLong("minWithdraw") - 1) {
                                message = "Minimum withdraw limit is ₹".concat(String.valueOf(settings.optLong("minWithdraw")));
                            } else if (Logger.isNetworkAvailable(this.fragment.requireContext())) {
                                WithdrawFundViewModel withdrawFundViewModel3 = this.fragment.viewModel;
                                if (withdrawFundViewModel3 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                    throw null;
                                }
                                FragmentActivity requireActivity = this.fragment.requireActivity();
                                ActivityRegisterBinding binding4 = this.fragment.binding;
                                if (binding4 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                // The amount is parsed once more from the field as it stands now.
                                long amount = Long.parseLong(StringUtils.trim(String.valueOf(((AppCompatEditText) binding4.amountInput).getText())).toString());
                                WalletWithdrawRequest request = new WalletWithdrawRequest(amount);
                                // The job gets the view model, the request and the activity, and
                                // launchRequest starts it; nothing here waits for its outcome.
                                withdrawFundViewModel3.launchRequest(new WithdrawFundJob(withdrawFundViewModel3, request, requireActivity, null));
                                return;
                            } else {
                                ToastUtils.show(this.fragment.requireContext(), "Internet is not connected. Please check your connection and try again.");
                                return;
                            }
                        } else {
                            message = "Wallet withdraw is not active!!";
                        }
                    } else {
                        message = "Amount should be greater then 0.";
                    }
                }
                // Shows whichever validation message was set last.
                ResultHelper.showMessage(message);
                return;
        }
    }
}
