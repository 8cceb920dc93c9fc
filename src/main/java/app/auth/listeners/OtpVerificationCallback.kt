/*
 * Handles the outcomes of OtpVerificationActivity's requests, chosen by mode: registration
 * finished, OTP verified and OTP resent. Every branch runs PanaGroupUtils.check and hides the
 * loader before anything else.
 */
package app.auth.listeners

import app.utils.PanaGroupUtils
import app.util.Logger
import android.content.Intent
import com.bririzo.activity.DashboardActivity
import com.bririzo.activity.OtpVerificationActivity
import com.bririzo.activity.SetNewMPinActivity
import app.network.response.LoginResponse
import app.network.response.OtpSessionResponse
import kotlin.jvm.internal.Lambda

/**
 * OTP VERIFICATION CALLBACK
 */
class OtpVerificationCallback(private val activity: OtpVerificationActivity, private val mode: Int) :
    Lambda<Unit>(1), (Any?) -> Unit {

    /**
     * Mode 0: registered (LoginResponse): session saved, dashboard. Mode 1: OTP verified: the MPIN
     * screen opens. Other modes: OTP sent again (OtpSessionResponse): its session id is kept.
     */
    override fun invoke(result: Any?) {
        when (mode) {
            0 -> {
                PanaGroupUtils.check(result)
                Logger.setLoaderVisible(activity, false)
                val data = (result as LoginResponse).data
                // The mobile from the server is preferred over the activity's; the username may be
                // null and the last argument, the PIN, is passed as null.
                activity.saveSession(data?.token, data?.mobile ?: activity.mobileNumber, data?.username, null)
                activity.startAsNewTask(DashboardActivity::class.java)
            }
            1 ->{
                PanaGroupUtils.check(result)
                Logger.setLoaderVisible(activity, false)
                val intent = Intent(activity, SetNewMPinActivity::class.java)
                // The MPIN screen receives the number, the session id from the latest send or
                // resend, and the trimmed OTP, so it can submit all three together.
                intent.putExtra("mobileNumber", activity.mobileNumber)
                intent.putExtra("otpSessionId", activity.otpSessionId)
                intent.putExtra("otp", activity.binding.otpView.text.toString().trim())
                activity.startActivity(intent)
            }
            else -> {
                PanaGroupUtils.check(result)
                // Only a non-null session id replaces the stored one, so a resend without data
                // leaves the earlier id for a later mode-1 hand-off.
                Logger.setLoaderVisible(activity, false)
                (result as OtpSessionResponse).data?.otpSessionId?.let { activity.otpSessionId = it }
            }
        }

    }
}
