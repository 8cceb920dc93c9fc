package app.auth.listeners

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.util.ResultHelper
import app.util.Logger
import app.widget.ToastUtils
import app.request.UserVerifyMobileRequest
import logger.core.PhoneFormatter
import com.bririzo.activity.LoginWithOtpActivity
import com.bririzo.com.R

/**
 * LOGIN OTP CLICK LISTENER
 */
class LoginOtpClickListener(private val activity: LoginWithOtpActivity, private val mode: Int) : View.OnClickListener {
    /**
     * Mode 0 handles the login button. Any other value, including negative ones, runs the Forgot
     * MPIN path.
     */
    override fun onClick(v: View?) {
        when (mode) {
            // Login Button
            0 -> {
                val otpInput = activity.binding.edittextOtp
                val imm =
                    activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // The keyboard is hidden before the OTP is checked, so it closes even when the
                // field is empty.
                imm.hideSoftInputFromWindow(otpInput.windowToken, 0)
                // isEmpty is true for null or zero-length text, so an OTP of only spaces still
                // counts as entered.
                if (!TextUtils.isEmpty(activity.binding.edittextOtp.text)) {
                    // Log the click with the login label
                    val clickFlow = activity.resources.getString(R.string.login)
                    Logger.logClick(activity.TAG, clickFlow)
                    activity.requestLogin()
                } else {
                    // Empty OTP
                    ResultHelper.showMessage("Please enter otp")
                }
            }


            // Forgot MPIN button -> Request for mobile number verification
            else -> {
                // Log the click event with the text "Forgot MPIN"
                val clickFlow = activity.resources.getString(R.string.forgot_mpin)
                Logger.logClick(activity.TAG, clickFlow)

                // Hide the keyboard
                val otpInput = activity.binding.edittextOtp
                ToastUtils.hideKeyboard(activity, otpInput)

                // The mobile number is sent in the one form the server stores (PhoneFormatter).
                val mobile = PhoneFormatter.format(activity.mobileNumber)!! // Get the mobile number
                // Create an UserVerifyMobileRequest object with the user's mobile number
                val userVerifyMobileRequest = UserVerifyMobileRequest(mobile)
                // The loader is shown only when a request is actually sent. When offline, a dialog
                // appears and nothing is sent.
                if (Logger.isNetworkAvailable(activity)) {
                    // Set the App Data Loader visibility to true
                    Logger.setLoaderVisible(activity, true)

                    // Send the UserVerifyMobileRequest object data with verify type -> "normal"
                    activity.registerViewModel.registerWithCode(activity, userVerifyMobileRequest ,"normal")
                } else ToastUtils.showOkDialog(
                    activity,
                    "Internet is not connected. Please check your connection and try again."
                )
            }
        }
    }
}
