/*
 * Handles SetNewPinActivity's reset flow. Mode 1 builds a RegisterRequest from preferences and the
 * typed PIN and OTP and launches ResetPinJob; mode 0 opens the dashboard; every other mode saves
 * the new MPIN and returns to login. Each branch runs PanaGroupUtils.check first.
 */
package app.auth.listeners

import app.utils.PanaGroupUtils
import android.content.Context
import app.util.Logger
import app.actions.ResetPinJob
import app.request.RegisterRequest
import app.widget.ToastUtils
import callbacks.VersionCheckListener
import com.bririzo.activity.DashboardActivity
import com.bririzo.activity.LoginWithOtpActivity
import com.bririzo.activity.SetNewPinActivity
import com.bririzo.com.R
import logger.core.PhoneFormatter
import app.network.response.LoginResponse
import kotlin.jvm.internal.Lambda

class SetPinCallback(private val activity: SetNewPinActivity, private val mode: Int) : Lambda<Unit>(1),
    (Any?) -> Unit {

    /**
     * Mode 0: logged in: dashboard. Mode 1: the OTP was verified: the mobile is registered again
     * with the new PIN. Other modes: the PIN is the new MPIN (LoginResponse): back to login.
     */
    override fun invoke(result: Any?) {
        when (mode) {
            1 -> {
                PanaGroupUtils.check(result)
                // The push token and userName come from the app_name preferences file; a missing
                // key becomes an empty string in the request.
                val prefs = activity.getSharedPreferences(activity.getString(R.string.app_name), Context.MODE_PRIVATE)
                val request = RegisterRequest(
                    prefs.getString(VersionCheckListener.PUSH_TOKEN_KEY, ""),
                    PhoneFormatter.format(activity.mobileNumber),
                    activity.binding.editTextPin.text.toString(),
                    activity.binding.editTextOtp.text.toString().trim(),
                    activity.otpSessionId,
                    Logger.getDeviceId(activity),
                    prefs.getString("userName", "")
                )
                val viewModel = activity.registerViewModel
                viewModel.launch(ResetPinJob(viewModel, request, activity, null))
            }
            0 -> {
                PanaGroupUtils.check(result)
                Logger.setLoaderVisible(activity,false)
                activity.startAsNewTask(DashboardActivity::class.java)
            }
            else -> {
                PanaGroupUtils.check(result)
                Logger.setLoaderVisible(activity,false)
                // The cast throws for a non-LoginResponse; only the PIN is always written, and
                // mobile and username change only when the server returns them.
                val data = (result as LoginResponse).data
                // No token is stored in this branch, so the user lands on the login screen with
                // only the new MPIN and details saved.
                val editor = activity.getSharedPreferences(activity.getString(R.string.app_name), Context.MODE_PRIVATE).edit()
                editor.putString("mpin", activity.binding.editTextPin.text.toString())
                data?.mobile?.let { editor.putString("mobileNumber", it) }
                data?.username?.let { editor.putString("userName", it) }
                editor.apply()
                ToastUtils.showToast(activity, "MPIN updated successfully")
                activity.startAsNewTask(LoginWithOtpActivity::class.java)
            }
        }

    }
}
