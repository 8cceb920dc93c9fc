/*
 * Drives RegisterActivity's one-screen form. Each success swaps the visible input, from mobile
 * number to username to MPIN, and the OTP result opens VerifyMobileActivity with everything typed.
 * Each branch runs PanaGroupUtils.check and hides the loader first.
 */
package app.auth.listeners

import app.utils.PanaGroupUtils
import app.util.Logger
import android.content.Intent
import android.view.View
import com.bririzo.activity.RegisterActivity
import com.bririzo.activity.VerifyMobileActivity
import com.bririzo.com.R
import logger.core.PhoneFormatter
import app.network.response.OtpSessionResponse
import kotlin.jvm.internal.Lambda

/**
 * REGISTER RESULT CALLBACK
 */
class RegisterResultCallback(
    private val activity: RegisterActivity,
    private val mode: Int
) : Lambda<Unit>(1), (Any?) -> Unit {

    /**
     * Mode 0: the mobile is free: the username step shows. Mode 1: the username is free: the MPIN
     * step shows. Other modes: the OTP was sent (OtpSessionResponse): the verify screen opens.
     */
    override fun invoke(result: Any?) {
        when (mode) {
            1 -> {
                PanaGroupUtils.check(result)
                Logger.setLoaderVisible(activity, false)
                // The mobile field is already hidden from mode 0, so after this only the MPIN
                // field shows; hidden fields keep their text for the final step.
                activity.binding.edittextUserName.visibility = View.GONE
                activity.binding.edittextMPIN.visibility = View.VISIBLE
                activity.binding.textviewTitle.text = activity.getString(R.string.enter_mpin)
                // The field is made focusable in touch mode first; without that, requestFocus can
                // fail while the device is in touch mode.
                activity.binding.edittextMPIN.isFocusableInTouchMode = true
                activity.binding.edittextMPIN.requestFocus()
            }
            0 -> {
                PanaGroupUtils.check(result)
                Logger.setLoaderVisible(activity, false)
                activity.binding.edittextMobileNumber.visibility = View.GONE
                activity.binding.edittextUserName.visibility = View.VISIBLE
                activity.binding.textviewTitle.text = activity.getString(R.string.enter_username)
                activity.binding.edittextUserName.isFocusableInTouchMode = true
                activity.binding.edittextUserName.requestFocus()
            }
            else -> {
                PanaGroupUtils.check(result)
                Logger.setLoaderVisible(activity, false)
                // The cast throws if this result is not an OtpSessionResponse.
                val data = (result as OtpSessionResponse).data
                val intent = Intent(activity, VerifyMobileActivity::class.java)
                // The mobile is trimmed and formatted and the username trimmed, but the MPIN goes
                // as typed, so any spaces in it are kept.
                intent.putExtra("mobileNumber", PhoneFormatter.format(activity.binding.edittextMobileNumber.text.toString().trim()))
                intent.putExtra("userName", activity.binding.edittextUserName.text.toString().trim())
                intent.putExtra("mpin", activity.binding.edittextMPIN.text.toString())
                intent.putExtra("otpSessionId", data?.otpSessionId)
                // The OTP is passed along as otpKey when the server includes it, and as null
                // otherwise.
                intent.putExtra("otpKey", data?.otp)
                activity.startActivity(intent)
            }
        }
    }
}
