package com.google.android.material.datepicker

import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import app.actions.AddBankDetailsJob
import app.actions.ChangeBankDetailsJob
import app.auth.listeners.RegisterTextWatcher
import app.core.BankDetailsBinding
import app.network.response.BankDetailsResponse
import app.request.BankDetailsRequest
import app.ui.text.TextWatcherDispatcher
import app.util.Logger
import com.bririzo.activity.RegisterActivity
import com.bririzo.activity.RegisterNewActivity
import com.bririzo.com.R
import com.bririzo.fragments.AddBankDetailsFragment
import com.bririzo.fragments.AddOrChangeBankDetailsFragment
import com.bririzo.fragments.ChangeBankDetailsFragment
import com.google.android.material.textfield.TextInputLayout

/**
 * The app's click listener; [kind] picks the button. 6 RegisterActivity "Next" (the check of
 * the visible step), 7 RegisterNewActivity "Next" (mobile check), 10 add a bank account (opens the
 * form), 11 save a new bank account, 12 save changed bank details, 13 "change" on a bank account row.
 */
class ScreenClickListener(private val kind: Int, private val host: Any) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            6 -> {
                val activity = host as RegisterActivity
                val binding = activity.binding
                when {
                    binding.edittextMPIN.visibility == View.VISIBLE ->
                        RegisterTextWatcher(activity, 2).onTextChanged(binding.edittextMPIN.text, 0, 0, 0)
                    binding.edittextUserName.visibility == View.VISIBLE ->
                        RegisterTextWatcher(activity, 3).onTextChanged(binding.edittextUserName.text, 0, 0, 0)
                    else ->
                        RegisterTextWatcher(activity, 0).onTextChanged(binding.edittextMobileNumber.text, 0, 0, 0)
                }
            }
            7 -> {
                val activity = host as RegisterNewActivity
                TextWatcherDispatcher(4, activity).onTextChanged(activity.binding.edittextMobileNumber.text, 0, 0, 0)
            }
            10 -> {
                val fragment = host as AddBankDetailsFragment
                fragment.hasPendingReturn = true
                AddOrChangeBankDetailsFragment.isChangeMode = false
                AddOrChangeBankDetailsFragment.isSaved = false
                NavHostFragment.findNavController(fragment)
                    .navigate(R.id.action_addBankDetailsFragment_to_addOrChangeBankDetailsFragment)
            }
            11 -> {
                val fragment = host as AddOrChangeBankDetailsFragment
                val request = checkedRequest(fragment, fragment.binding) ?: return
                val viewModel = fragment.viewModel
                Logger.setLoaderVisible(fragment.requireContext(), true)
                viewModel.launch(AddBankDetailsJob(viewModel, request, fragment.requireActivity(), null))
            }
            12 -> {
                val fragment = host as ChangeBankDetailsFragment
                val request = checkedRequest(fragment, fragment.binding) ?: return
                val viewModel = fragment.viewModel
                Logger.setLoaderVisible(fragment.requireContext(), true)
                viewModel.launch(ChangeBankDetailsJob(viewModel, request, fragment.requireActivity(), null))
            }
            13 -> {
                val account = host as BankDetailsResponse.Item
                Navigation.findNavController(view!!).navigate(
                    R.id.action_addBankDetailsFragment_to_changeBankDetailsFragment,
                    bundleOf("id" to account.id, "name" to account.name, "account" to account.account, "ifsc" to account.ifsc)
                )
            }
        }
    }

    /** The bank form's values when they pass the checks, else null with the errors shown on the fields. */
    private fun checkedRequest(fragment: Fragment, binding: BankDetailsBinding): BankDetailsRequest? {
        val holderLayout = binding.accHolderNameLayout as TextInputLayout
        val accountLayout = binding.accNumberLayout as TextInputLayout
        val confirmLayout = binding.confirmAccNumberLayout as TextInputLayout
        val ifscView = binding.edtIfscCode as EditText
        val name = (binding.edtAccountHolderName as AppCompatEditText).text.toString().trim()
        val account = (binding.edtAccountNumber as AppCompatEditText).text.toString().trim()
        val confirm = (binding.edtConfirmAccountNumber as AppCompatEditText).text.toString().trim()
        val ifsc = ifscView.text.toString().trim().uppercase()
        holderLayout.error = if (name.isEmpty()) fragment.getString(R.string.invalid_account_holder_name) else null
        accountLayout.error = if (!account.matches(Regex("[0-9]{9,18}"))) fragment.getString(R.string.invalid_account_number) else null
        confirmLayout.error = if (confirm != account) fragment.getString(R.string.account_number_mismatch) else null
        ifscView.error = if (!ifsc.matches(Regex("^[A-Z]{4}0[A-Z0-9]{6}$"))) fragment.getString(R.string.invalid_ifsc_code) else null
        if (holderLayout.error != null || accountLayout.error != null || confirmLayout.error != null || ifscView.error != null) {
            return null
        }
        return BankDetailsRequest(name, account, ifsc)
    }
}
