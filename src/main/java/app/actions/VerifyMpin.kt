/*
 * Verifies an mpin request and branches on userAction. For "recover" it opens SetNewPinActivity
 * with the mobile number and the OTP session id from the response. Any other action publishes the
 * success data to viewModel.mpinStatusResult. Errors go to viewModel.handleErrorResponse, and
 * warnings or other results are toasted. VerifyMpin stores all four arguments for a later invoke.
 */
package app.actions

import kotlin.coroutines.Continuation
import app.api.safeApiCall
import app.utils.PanaGroupUtils as ResponseChecks
import android.app.Activity
import android.content.Intent
import app.api.VerifyUserMobileCallContinuation as VerifyMpinRequestContinuation
import app.network.response.OtpSessionResponse
import app.request.UserVerifyMobileRequest
import com.bririzo.activity.SetNewPinActivity
import com.bririzo.api.ErrorResult
import com.bririzo.api.SuccessResult
import com.bririzo.api.WarningResult
import com.bririzo.viewmodel.MpinViewModel
import app.util.Logger
import app.widget.ToastUtils

suspend fun verifyMpin(
    viewModel: MpinViewModel,
    request: UserVerifyMobileRequest,
    userAction: String,
    activity: Activity
) {
    val result = safeApiCall(VerifyMpinRequestContinuation(request, viewModel.repository))
    when (result) {
        is SuccessResult -> {
            // Exact, case-sensitive match, so "Recover" takes the else branch and only updates
            // mpinStatusResult.
            if (userAction == "recover") {
                val intent = Intent(activity, SetNewPinActivity::class.java)
                // CLEAR_TOP removes activities above an existing SetNewPinActivity in its task.
                // NEW_TASK allows the start from a non-activity-task context.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                // NO_HISTORY keeps the new screen out of the back stack once the user leaves it.
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                intent.putExtra("mobile", request.mobile)
                ResponseChecks.checkResponse(result.data)
                // Throws ClassCastException if data is not an OtpSessionResponse, or a
                // NullPointerException if its inner data is null. Either way the activity is not
                // started.
                intent.putExtra("otpSessionId", (result.data as OtpSessionResponse).data!!.otpSessionId)
                activity.startActivity(intent)
            } else {
                if (Logger.isMainThread()) {
                    viewModel.mpinStatusResult.value = result.data!!
                } else {
                    viewModel.mpinStatusResult.postValue(result.data!!)
                }
            }
        }
        is ErrorResult -> {
            viewModel.handleErrorResponse(activity, result.errorBody)
        }
        else -> ToastUtils.showToast(activity, if (result is WarningResult) result.message else "not working")
    }
}

class VerifyMpin(private val viewModel: MpinViewModel, private val request: UserVerifyMobileRequest, private val userAction: String, private val activity: Activity, continuation: Continuation<*>?) : suspend () -> Unit {
    override suspend fun invoke() = verifyMpin(viewModel, request, userAction, activity)
}
