/*
 * Handles every click on the add-fund screen through one listener class whose constant picks the
 * branch: 0 and 1 navigate away, 2 to 6 put a preset amount into the amount field and highlight
 * the matching preset button, and any other value validates the entered amount and starts a
 * deposit. The submit branch reads the deposit settings as JSON and checks the amount in a fixed
 * order: present, positive, deposits enabled, at least the minimum, at most the maximum. When all
 * checks pass and the network is up, it launches a DepositCoroutine through the fragment's view
 * model. Each failed validation check ends in one message shown through ResultHelper, while a
 * missing network shows a toast instead. Every branch reads the fragment's binding, resources and
 * context at click time.
 */
package app.ui.handlers;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.FragmentActivity;

import com.bririzo.com.R;
import com.bririzo.fragments.AddFundFragment;
import com.bririzo.viewmodel.AddFundViewModel;

import app.actions.DepositCoroutine;
import app.binding.AddFundBinding;
import app.util.ResultHelper;
import app.ui.navigation.FragmentNavigation;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import app.request.WalletDepositRequest;
import app.util.StringUtils;
import app.widget.ToastUtils;
import app.util.Logger;

import org.json.JSONObject;

/**
 * Click listener for the buttons of the add-fund screen; {@link #which} selects the button it handles.
 */
public final class AddFundClickListener implements View.OnClickListener {
    /**
     * Branch selector fixed at construction: 0 is withdraw, 1 is passbook, 2 to 6 are the five
     * preset amount buttons in ascending order, and any other value is submit.
     */
    public final int which;
    /**
     * Screen whose binding, view model, resources and context are read at click time, so the
     * listener holds no copies of them.
     */
    public final AddFundFragment fragment;

    public AddFundClickListener(AddFundFragment fragment, int which) {
        this.which = which;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Each case ends with its own return, so no branch falls through into the next.
        switch (which) {
            case 0: {
                // Withdraw button
                AddFundFragment.isRedirecting = true;
                // The static flag is set before the navigation lookup, so it stays set even when
                // the guard below skips navigating.
                NavController navController = FragmentNavigation.findNavController(fragment);
                Bundle bundle = new Bundle();
                NavDestination destination = navController.getCurrentDestination();
                // Checking that the current destination declares the action keeps
                // NavController.navigate from throwing IllegalArgumentException when the current
                // destination does not declare it, for example after a second quick tap. If the
                // check fails, the click does nothing beyond setting the flag.
                if (destination != null && destination.getAction(R.id.action_addFundFragment_to_withdrawFundFragment) != null) {
                    // An empty Bundle is passed as the arguments and null as the NavOptions.
                    navController.navigate(R.id.action_addFundFragment_to_withdrawFundFragment, bundle, null);
                }
                return;
            }
            case 1: {
                // Passbook button
                AddFundFragment.isSubmitting = true;
                // Same guarded navigation as the withdraw branch, but it sets isSubmitting rather
                // than isRedirecting and targets the passbook action.
                NavController navController = FragmentNavigation.findNavController(fragment);
                Bundle bundle = new Bundle();
                NavDestination destination = navController.getCurrentDestination();
                if (destination != null && destination.getAction(R.id.action_addFundFragment_to_passBookFragment) != null) {
                    navController.navigate(R.id.action_addFundFragment_to_passBookFragment, bundle, null);
                }
                return;
            }
            case 2: {
                // Button 100 click
                AddFundBinding binding = fragment.binding;

                ((AppCompatEditText) binding.amountField).setText(fragment.getString(R.string._100));
                ((AppCompatEditText) binding.amountField).requestFocus();
                // Placing the cursor at the end of the inserted text lets the user keep typing
                // after the preset; for three characters of text the selection index becomes 3.
                AppCompatEditText amountField = (AppCompatEditText) binding.amountField;
                amountField.setSelection(String.valueOf(amountField.getText()).length());

                // highlight the selected amount button
                binding.btn100.setBackgroundResource(R.drawable.btn_selected);
                // All five preset buttons are restyled on every preset click, so after this branch
                // exactly one of them shows the selected drawable.
                binding.btn200.setBackgroundResource(R.drawable.btn_unselected);
                binding.btn300.setBackgroundResource(R.drawable.btn_unselected);
                binding.btn500.setBackgroundResource(R.drawable.btn_unselected);
                binding.btn1000.setBackgroundResource(R.drawable.btn_unselected);
                return;
            }
            // Same preset flow as the first amount button; only the string resource and the
            // highlighted button differ.
            case 3: {
                // Button 200 click
                AddFundBinding binding = fragment.binding;

                ((AppCompatEditText) binding.amountField).setText(fragment.getString(R.string._200));
                ((AppCompatEditText) binding.amountField).requestFocus();
                AppCompatEditText amountField = (AppCompatEditText) binding.amountField;
                amountField.setSelection(String.valueOf(amountField.getText()).length());

                // highlight the selected amount button
                binding.btn100.setBackgroundResource(R.drawable.btn_unselected);
                binding.btn200.setBackgroundResource(R.drawable.btn_selected);
                binding.btn300.setBackgroundResource(R.drawable.btn_unselected);
                binding.btn500.setBackgroundResource(R.drawable.btn_unselected);
                binding.btn1000.setBackgroundResource(R.drawable.btn_unselected);
                return;
            }
            // Same preset flow again, with the third string resource and btn300 highlighted.
            case 4: {
                // Button 300 click
                AddFundBinding binding = fragment.binding;

                ((AppCompatEditText) binding.amountField).setText(fragment.getString(R.string._300));
                ((AppCompatEditText) binding.amountField).requestFocus();
                AppCompatEditText amountField = (AppCompatEditText) binding.amountField;
                amountField.setSelection(String.valueOf(amountField.getText()).length());

                // highlight the selected amount button
                binding.btn100.setBackgroundResource(R.drawable.btn_unselected);
                binding.btn200.setBackgroundResource(R.drawable.btn_unselected);
                binding.btn300.setBackgroundResource(R.drawable.btn_selected);
                binding.btn500.setBackgroundResource(R.drawable.btn_unselected);
                binding.btn1000.setBackgroundResource(R.drawable.btn_unselected);
                return;
            }
            case 5: {
                // Button 500 click
                AddFundBinding binding = fragment.binding;
                // Update value
                ((AppCompatEditText) binding.amountField).setText(fragment.getString(R.string._500));

                // Move focus to the field
                ((AppCompatEditText) binding.amountField).requestFocus();

                // Set cursor at end of text
                AppCompatEditText amountField = (AppCompatEditText) binding.amountField;
                amountField.setSelection(String.valueOf(amountField.getText()).length());

                // highlight the selected amount button
                binding.btn100.setBackgroundResource(R.drawable.btn_unselected);
                binding.btn200.setBackgroundResource(R.drawable.btn_unselected);
                binding.btn300.setBackgroundResource(R.drawable.btn_unselected);
                binding.btn500.setBackgroundResource(R.drawable.btn_selected);
                binding.btn1000.setBackgroundResource(R.drawable.btn_unselected);
                return;
            }
            // Here btn1000 gets the selected drawable first and the others follow; the order has
            // no effect because each call targets a different button.
            case 6: {
                // Button 1000 click
                AddFundBinding binding = fragment.binding;
                // Update value
                ((AppCompatEditText) binding.amountField).setText(fragment.getString(R.string._1000));

                // Move focus to the field
                ((AppCompatEditText) binding.amountField).requestFocus();

                // Set cursor at end of text
                AppCompatEditText amountField = (AppCompatEditText) binding.amountField;
                amountField.setSelection(String.valueOf(amountField.getText()).length());
                // highlight the selected amount button
                binding.btn1000.setBackgroundResource(R.drawable.btn_selected);
                binding.btn200.setBackgroundResource(R.drawable.btn_unselected);
                binding.btn300.setBackgroundResource(R.drawable.btn_unselected);
                binding.btn500.setBackgroundResource(R.drawable.btn_unselected);
                binding.btn100.setBackgroundResource(R.drawable.btn_unselected);
                return;
            }
            // Any which value outside 0 to 6 lands here, including negative values.
            default: {
                // Submit button click
                String logMessage = fragment.getResources().getString(R.string.add_cash);
                // The log text comes from the add_cash string resource rather than from a literal.
                Logger.log("AddFundFragment", logMessage);

                // Starts empty and is assigned on every failing validation path, while the success
                // path returns before it is shown, so the message names the first rule the amount
                // broke.
                String validationMessage = "";
                // deposit switch and limits of the app settings (stored by the home screen)
                String json = FragmentNavigation.loadJsonString("");
                // Null or empty stored text becomes "{}", and malformed JSON is replaced by an
                // empty object, so settings is never null here. With no keys, optBoolean returns
                // false and optLong returns 0, so a non-empty positive amount then stops at the
                // deposit-not-active message.
                JSONObject settings;
                try {
                    settings = new JSONObject(json == null || json.isEmpty() ? "{}" : json);
                } catch (org.json.JSONException e) {
                    settings = new JSONObject();
                }

                // Step 1: Check if the amount field is empty
                AddFundBinding binding = fragment.binding;
                // The emptiness test uses the untrimmed text, while every later read passes the
                // text through StringUtils.trim before parsing.
                if (String.valueOf(((AppCompatEditText) binding.amountField).getText()).length() > 0) {

                    // Step 2: Check if the amount is greater than 0
                    binding = fragment.binding;
                    // The field is re-read and re-parsed for each check rather than once.
                    // Long.parseLong throws NumberFormatException for text that is not an
                    // optionally signed run of digits. An entry of 0 or a negative number fails
                    // here with the greater-than-zero message.
                    if (Long.parseLong(StringUtils.trim(String.valueOf(((AppCompatEditText) binding.amountField).getText())).toString()) > 0L) {

                        // Step 3: Check if wallet deposit is active
                        if (settings.optBoolean("depositActive")) {

                            // Step 4: Check if the amount is within the min-max limits
                            binding = fragment.binding;
                            // Both limits are inclusive. With minDeposit 100 and maxDeposit 5000,
                            // amounts of 100 and 5000 pass, 50 yields "Minimum deposit limit is
                            // ₹100", and 6000 yields the maximum message.
                            if (Long.parseLong(StringUtils.trim(String.valueOf(((AppCompatEditText) binding.amountField).getText())).toString()) >= settings.optLong("minDeposit")) {

                                binding = fragment.binding;
                                if (Long.parseLong(StringUtils.trim(String.valueOf(((AppCompatEditText) binding.amountField).getText())).toString()) <= settings.optLong("maxDeposit")) {

                                    // Step 5: Check network availability
                                    if (Logger.isNetworkAvailable(fragment.requireContext())) {
                                        // Reached only after every validation check passes and the
                                        // network check succeeds; the submitted mark is set before
                                        // the request is built and launched.
                                        Logger.setSubmitted(fragment.requireContext(), true);

                                        AddFundViewModel viewModel = fragment.getViewModel();
                                        FragmentActivity activity = fragment.requireActivity();
                                        binding = fragment.binding;
                                        // Parsed once more, this time as an int, because
                                        // WalletDepositRequest is constructed from an int.
                                        int amount = Integer.parseInt(StringUtils.trim(String.valueOf(((AppCompatEditText) binding.amountField).getText())).toString());
                                        WalletDepositRequest walletDepositRequest = new WalletDepositRequest(amount);
                                        // The coroutine gets the view model, the request and the
                                        // activity, with null as its last argument; nothing after
                                        // the launch runs in this listener.
                                        viewModel.launch(new DepositCoroutine(viewModel, walletDepositRequest, activity, null));
                                    } else { // Handle what happens if there's no internet connection
                                        ToastUtils.show(
                                                fragment.requireContext(),
                                                "Internet is not connected. Please check your connection and try again."
                                        );
                                    }
                                    // Returning here keeps both the launch path and the offline
                                    // toast from also showing the empty validation message.
                                    return;
                                } else {
                                    validationMessage = "Maximum deposit limit is ₹" + settings.optLong("maxDeposit");

                                }
                            } else {
                                validationMessage = "Minimum deposit limit is ₹" + settings.optLong("minDeposit");
                            }
                        } else {
                            validationMessage = "Wallet deposit is not active!!";
                        }
                    } else {
                        validationMessage = "Amount should be greater then 0.";
                    }
                } else {
                    validationMessage = "Please enter amount.";
                }
                // Show the validation message
                ResultHelper.showMessage(validationMessage);
                return;
            }
        }
    }
}
