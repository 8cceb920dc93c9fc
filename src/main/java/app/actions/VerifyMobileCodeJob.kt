/*
 * Sends an OtpVerifyRequest through the view model's repository and sorts the result: success data
 * into otpVerifyResult, an error body into handleErrorResponse, any other result into a toast.
 * VerifyMobileCodeJob binds the request and screen objects, so the verification can later run as a
 * suspend () -> Unit block.
 */
package app.actions

import kotlin.coroutines.Continuation
import android.app.Activity
import app.api.OtpVerifyCallContinuation
import app.request.OtpVerifyRequest
import com.bririzo.api.ErrorResult
import com.bririzo.api.SuccessResult
import com.bririzo.api.WarningResult
import com.bririzo.viewmodel.VerifyMobileActivityViewModel
import app.util.Logger
import app.widget.ToastUtils

// Sends the "verify code" request and publishes the result; failures are reported to the user.
suspend fun verifyMobileCodeJob(
    viewModel: VerifyMobileActivityViewModel,
    otpVerifyRequest: OtpVerifyRequest,
    activity: Activity
)
{
    when (val result = OtpVerifyCallContinuation(otpVerifyRequest, viewModel.repository)()) {
        is SuccessResult -> {

            // The main-thread check picks setValue or postValue; a success with null data throws
            // NullPointerException.
            if (Logger.isMainThread()) {
                viewModel.otpVerifyResult.setValue(result.data!!)
            } else {
                viewModel.otpVerifyResult.postValue(result.data!!)
            }
        }
        is ErrorResult -> {
            viewModel.handleErrorResponse(activity, result.errorBody)
        }
        else -> {
            // Only a WarningResult provides its own message for the toast.
            ToastUtils.showToast(activity, if (result is WarningResult) result.message else "not working")

        }
    }

}

class VerifyMobileCodeJob(private val viewModel: VerifyMobileActivityViewModel, private val request: OtpVerifyRequest, private val activity: Activity, continuation: Continuation<*>?) : suspend () -> Unit {
    override suspend fun invoke() = verifyMobileCodeJob(viewModel, request, activity)
}
