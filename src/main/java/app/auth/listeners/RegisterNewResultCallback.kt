/*
 * Chains RegisterNewActivity's registration steps: a mode-0 result starts an OTP request through
 * the view model, and an OTP result opens OtpVerificationActivity. Each branch first passes the
 * result to PanaGroupUtils.check.
 */
package app.auth.listeners

import app.utils.PanaGroupUtils
import app.util.Logger
import android.content.Intent
import app.request.UserVerifyMobileRequest
import com.bririzo.activity.OtpVerificationActivity
import com.bririzo.activity.RegisterNewActivity
import logger.core.PhoneFormatter
import app.network.response.OtpSessionResponse
import kotlin.jvm.internal.Lambda

class RegisterNewResultCallback(
    private val activity: RegisterNewActivity,
    private val mode: Int
) : Lambda<Unit>(1), (Any?) -> Unit {
    /**
     * Mode 0: the mobile is free: an OTP is asked for it. Mode 1: not posted here. Other modes: the
     * OTP was sent (OtpSessionResponse): the OTP screen opens.
     */
    override fun invoke(result: Any?) {
        when (mode) {
            1 -> {
                PanaGroupUtils.check(result)
                Logger.setLoaderVisible(activity,false)
            }
            0 -> {
                PanaGroupUtils.check(result)
                // The typed number is trimmed and then formatted; the !! throws if PhoneFormatter
                // returns null for it.
                val mobile = PhoneFormatter.format(activity.binding.edittextMobileNumber.text.toString().trim())!!
                // The loader is not hidden here because a second request follows.
                activity.viewModel.registerWithCode(activity, UserVerifyMobileRequest(mobile), "normal")
            }
            else -> {
                PanaGroupUtils.check(result)
                Logger.setLoaderVisible(activity,false)
                val data = (result as OtpSessionResponse).data
                val intent = Intent(activity, OtpVerificationActivity::class.java)
                // The number is read from the field again rather than kept from mode 0, so an edit
                // between the two requests changes what the OTP screen receives.
                intent.putExtra("mobileNumber", PhoneFormatter.format(activity.binding.edittextMobileNumber.text.toString().trim()))
                intent.putExtra("otpSessionId", data?.otpSessionId)
                intent.putExtra("otpKey", data?.otp)
                activity.startActivity(intent)
            }
        }
    }
}
