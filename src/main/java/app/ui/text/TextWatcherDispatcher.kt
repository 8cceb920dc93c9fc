/*
 * Routes text-change events from several screens through one TextWatcher, picking the behavior by
 * the id given at construction and casting owner to the type that id expects. Each active branch
 * reads the owner's own views. Once the input reaches a fixed length, it starts that screen's next
 * step: OTP verification, OTP login, a mobile-number check or moving focus in the PIN form. An id
 * paired with an owner of another type makes the cast throw ClassCastException.
 */
package app.ui.text

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.SearchView
import app.util.Logger
import app.request.OtpVerifyRequest
import app.request.UserMobileTakenRequest
import app.widget.ToastUtils
import com.google.android.material.textfield.TextInputLayout
import com.bririzo.activity.LoginWithOtpActivity
import com.bririzo.activity.OtpVerificationActivity
import com.bririzo.activity.RegisterNewActivity
import com.bririzo.com.R
import com.bririzo.fragments.MpinFragment
import logger.core.PhoneFormatter

/**
 * id and owner must be paired; for example, id 3 needs an OtpVerificationActivity and id 2 a
 * LoginWithOtpActivity.
 */
class TextWatcherDispatcher(val id: Int, val owner: Any) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        when (id) {
            0 -> {
                owner as SearchView
                TextUtils.isEmpty(owner.query)
                s.toString()
            }

            1 -> {

            }

            3 -> {
                owner as OtpVerificationActivity
                val otpView = owner.binding.otpView
                val txt = otpView.text
                if (txt != null) {
                    // Verification fires only when the length is exactly 4, so the fourth digit
                    // triggers it once, while a fifth digit or a deletion back to three does
                    // nothing.
                    if (txt.length == 4) {
                        // PhoneFormatter.format returns a nullable value; the !! makes a null
                        // result throw before any request is built.
                        val mobile = PhoneFormatter.format(owner.mobileNumber)!!
                        val enteredOtp = owner.binding.otpView.text.toString().trim()
                        val model: OtpVerifyRequest =
                            OtpVerifyRequest(
                                mobile,
                                enteredOtp,
                                owner.otpSessionId
                            )
                        // Without a connection, only a toast is shown and the progress indicator
                        // is never turned on, so nothing is left spinning.
                        if (Logger.isInternetAvailable(owner)) {
                            Logger.setProgressVisible(owner, true)
                            owner.verifyViewModel.verifyMobile(owner, model)
                        } else {
                            ToastUtils.showMessage(
                                owner,
                                "Internet is not connected. Please check your connection and try again.",
                            )
                        }
                    }
                }

            }



            2 -> {
                owner as LoginWithOtpActivity
                val binding = owner.binding
                val edittextOtp = binding.edittextOtp
                val txt = edittextOtp.text.toString()
                val length = txt.length
                // Login also triggers at four characters. The progress dialog is shown and the
                // keyboard hidden before requestLogin runs.
                if (length == 4) {
                    Logger.showProgress(owner, owner.resources.getString(R.string.login))

                    // Hide the soft keyboard before logging in
                    val inputMethodManager =
                        owner.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputMethodManager.hideSoftInputFromWindow(owner.binding.edittextOtp.windowToken, 0)
                    owner.requestLogin()
                }
            }

             4 -> {
                 owner as RegisterNewActivity
                 val binding = owner.binding
                 val length = binding.edittextMobileNumber.text.toString().length
                 // The untrimmed text length must be 10, while the trimmed text is what gets
                 // formatted and sent in UserMobileTakenRequest.
                 if (length == 10) {
                     val edittextMobileNumber = owner.binding.edittextMobileNumber
                     ToastUtils.hideKeyboard(owner, edittextMobileNumber);
                     val mobileNumber =
                         owner.binding.edittextMobileNumber.text.toString().trim()

                     val mobile = PhoneFormatter.format(mobileNumber)!!

                     val model: UserMobileTakenRequest = UserMobileTakenRequest(

                         mobile,

                         );


                     // As in the OTP branch, the progress indicator is shown only when the check
                     // is actually sent.
                     if (Logger.isInternetAvailable(owner)) {
                         Logger.setProgressVisible(owner, true)
                          owner.viewModel.checkMobileNumber(owner, model)
                     } else {
                         ToastUtils.showMessage(
                             owner,
                             "Internet is not connected. Please check your connection and try again.",
                         )
                     }
                 }

             }

            else -> {
                // Every id without its own branch is treated as the PIN form. A null s gives a
                // null length, which never equals 4, so the cast to MpinFragment happens only once
                // four characters are present.
                val length = s?.length
                if (length == 4) {
                    owner as MpinFragment
                    // The confirm field is made focusable in touch mode first, so that
                    // requestFocus can take effect on a touch screen.
                    owner.binding.editTextConfirmPin.isFocusableInTouchMode = true
                    owner.binding.editTextConfirmPin.requestFocus()
                }
            }
        }
    }

    override fun afterTextChanged(s: Editable?) {
        when (id) {
            1 ->{
                owner as TextInputLayout
            }
        }

    }
}
