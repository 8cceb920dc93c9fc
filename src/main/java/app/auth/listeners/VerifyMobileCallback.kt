package app.auth.listeners

import app.utils.PanaGroupUtils
import app.util.Logger
import com.bririzo.activity.DashboardActivity
import com.bririzo.activity.VerifyMobileActivity
import app.network.response.LoginResponse
import app.network.response.OtpSessionResponse
import kotlin.jvm.internal.Lambda

/**
 * VERIFY MOBILE CALLBACK
 */
class VerifyMobileCallback(private val activity: VerifyMobileActivity, private val mode: Int) :
    Lambda<Unit>(1),
    (Any?) -> Unit {

    /**
     * Mode 0: the account was created (LoginResponse): session saved, dashboard. Other modes: the
     * OTP was sent again (OtpSessionResponse): its session id is kept.
     */
    override fun invoke(result: Any?) {
        when (mode) {
            0 -> {
                PanaGroupUtils.check(result)
                Logger.setLoaderVisible(activity, false)
                val data = (result as LoginResponse).data
                activity.saveSession(data?.token, activity.mobileNumber, activity.userName, activity.mpin)
                activity.startAsNewTask(DashboardActivity::class.java)
            }

            else -> {
                PanaGroupUtils.check(result)
                Logger.setLoaderVisible(activity, false)
                (result as OtpSessionResponse).data?.otpSessionId?.let { activity.otpSessionId = it }
            }
        }
    }
}
