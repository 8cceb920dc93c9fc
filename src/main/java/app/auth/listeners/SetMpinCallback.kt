/*
 * Handles results for SetNewMPinActivity. Mode 0 builds a RegisterRequest from the saved push
 * token, the formatted mobile, the typed MPIN and the OTP session, then launches
 * VerifyMobileSubmitJob; mode 2 and every other mode end on the dashboard, those others after
 * saving the session.
 */
package app.auth.listeners

import app.utils.PanaGroupUtils
import app.util.Logger
import app.actions.VerifyMobileSubmitJob
import app.request.RegisterRequest
import callbacks.VersionCheckListener
import android.content.Context
import com.bririzo.activity.DashboardActivity
import com.bririzo.activity.SetNewMPinActivity
import com.bririzo.com.R
import logger.core.PhoneFormatter
import app.network.response.LoginResponse
import kotlin.jvm.internal.Lambda

/**
 * SET M PIN CALLBACK
 */
class SetMpinCallback(private val activity: SetNewMPinActivity, private val mode: Int) : Lambda<Unit>(1),
    (Any?) -> Unit {

    /**
     * Mode 0: the mobile is free: the account is created with the MPIN. Mode 1: created
     * (LoginResponse): session saved, dashboard. Mode 2: logged in: dashboard.
     */
    override fun invoke(result: Any?) {
        when (mode) {
            0 -> {
                PanaGroupUtils.check(result)
                val mobile = PhoneFormatter.format(activity.mobileNumber)
                // The formatted mobile fills both the second and the last argument; a missing push
                // token becomes an empty string.
                val request = RegisterRequest(
                    activity.getSharedPreferences(activity.getString(R.string.app_name), Context.MODE_PRIVATE)
                        .getString(VersionCheckListener.PUSH_TOKEN_KEY, ""),
                    mobile,
                    activity.binding.edtMpin.text.toString(),
                    activity.otp,
                    activity.otpSessionId,
                    Logger.getDeviceId(activity),
                    mobile
                )
                val viewModel = activity.verifyViewModelDelegate.value
                // The job gets the view model, the request and the activity; the loader stays
                // visible because the request is still running.
                viewModel.launch(VerifyMobileSubmitJob(viewModel, request, activity, null))
            }

            2 -> {

                PanaGroupUtils.check(result)
                Logger.setLoaderVisible(activity,false)
                activity.startAsNewTask(DashboardActivity::class.java)
            }

            else -> {
                PanaGroupUtils.check(result)
                Logger.setLoaderVisible(activity,false)
                val data = (result as LoginResponse).data
                val mobile = PhoneFormatter.format(activity.mobileNumber)
                // The username falls back to the formatted mobile when the server sends none, and
                // the typed MPIN is saved with the session.
                activity.saveSession(data?.token, mobile, data?.username ?: mobile, activity.binding.edtMpin.text.toString())
                activity.startAsNewTask(DashboardActivity::class.java)
            }

        }

    }
}
