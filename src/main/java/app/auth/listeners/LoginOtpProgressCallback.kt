/*
 * Receives results for LoginWithOtpActivity and picks the outcome by mode; each branch first
 * passes the result to PanaGroupUtils.check and hides the loader before it navigates.
 */
package app.auth.listeners

import android.view.View
import app.utils.PanaGroupUtils
import app.util.Logger
import com.bririzo.activity.DashboardActivity
import com.bririzo.activity.LoginWithOtpActivity
import com.bririzo.activity.SetNewPinActivity
import android.content.Intent
import logger.core.PhoneFormatter
import app.network.response.LoginResponse
import app.network.response.OtpSessionResponse
import kotlin.jvm.internal.Lambda

/**
 * LOGIN OTP PROGRESS CALLBACK
 */
class LoginOtpProgressCallback(private val activity: LoginWithOtpActivity, private val mode: Int) : Lambda<Unit>(1),
    (Any?) -> Unit {

    /**
     * Mode 0: logged in (LoginResponse): the session is saved and the dashboard opens. Other
     * modes: the recovery OTP was sent (OtpSessionResponse): the new-PIN screen opens.
     */
    override fun invoke(result: Any?) {
        when(mode) {
            0 -> {
                PanaGroupUtils.check(result)
                Logger.setLoaderVisible(activity,false)
                // The cast throws if a mode-0 result is not a LoginResponse; a null data hands a
                // null token to saveSession.
                val data = (result as LoginResponse).data
                // The OTP field's current text is passed as the last argument, so the field must
                // still hold the typed value when this callback runs.
                activity.saveSession(
                    data?.token, activity.mobileNumber, activity.userName,
                    activity.binding.edittextOtp.text.toString()
                )
                activity.startAsNewTask(DashboardActivity::class.java)
            }
            else -> {
                PanaGroupUtils.check(result)
                activity.binding.progressBar.visibility = View.GONE
                Logger.setLoaderVisible(activity, false)
                val intent = Intent(activity, SetNewPinActivity::class.java)
                // The number is run through PhoneFormatter, the same form LoginOtpClickListener
                // sends in the verify request, so the next screen sees the formatted number.
                intent.putExtra("mobile", PhoneFormatter.format(activity.mobileNumber))
                // The cast throws for a non-OtpSessionResponse; a null data puts a null session id
                // into the extra.
                intent.putExtra("otpSessionId", (result as OtpSessionResponse).data?.otpSessionId)
                activity.startActivity(intent)
            }
        }

    }
}
