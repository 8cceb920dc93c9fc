/*
 * Sends a RegisterRequest through the view model's repository and writes success data to
 * otpSendResult, on the same view model type that verifyMobileCodeJob writes to. Error bodies go
 * to handleErrorResponse and other results become a toast. VerifyMobileSubmitJob wraps this as a
 * no-argument suspend block.
 */
package app.actions

import kotlin.coroutines.Continuation
import android.app.Activity
import app.api.RegisterCallContinuation
import app.request.RegisterRequest
import com.bririzo.api.ErrorResult
import com.bririzo.api.SuccessResult
import com.bririzo.api.WarningResult
import com.bririzo.viewmodel.VerifyMobileActivityViewModel
import app.util.Logger
import app.widget.ToastUtils

// Submits the mobile number for OTP and publishes the result; failures are reported to the user.
suspend fun verifyMobileSubmitJob(
    viewModel: VerifyMobileActivityViewModel,
    registerRequest: RegisterRequest,
    activity: Activity
)
{
    when (val result = RegisterCallContinuation(registerRequest, viewModel.repository)()) {
        is SuccessResult -> {

            // otpSendResult is set directly on the main thread and posted from other threads; a
            // null payload throws.
            if (Logger.isMainThread()) {
                viewModel.otpSendResult.setValue(result.data!!)
            } else {
                viewModel.otpSendResult.postValue(result.data!!)
            }
        }
        is ErrorResult -> {
            // This error path runs in place of any update to otpSendResult, so observers of that
            // field see nothing on failure.
            viewModel.handleErrorResponse(activity,result.errorBody)
        }
        else -> {
            ToastUtils.showToast(activity, if (result is WarningResult) result.message else "not working")

        }
    }



}

class VerifyMobileSubmitJob(private val viewModel: VerifyMobileActivityViewModel, private val request: RegisterRequest, private val activity: Activity, continuation: Continuation<*>?) : suspend () -> Unit {
    override suspend fun invoke() = verifyMobileSubmitJob(viewModel, request, activity)
}
