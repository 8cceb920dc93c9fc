/*
 * Submits an OTP verification request through repository.verifyOtp inside safeApiCall and
 * publishes the returned data to cityListResult. Error bodies go to handleErrorResponse, and
 * warnings or other outcomes become a toast. The class captures the arguments so the call can be
 * passed around as a parameterless suspend function.
 */
package app.actions

import kotlin.coroutines.Continuation
import android.app.Activity
import app.api.safeApiCall
import app.widget.ToastUtils
import app.request.OtpVerifyRequest
import app.util.Logger
import com.bririzo.api.ErrorResult
import com.bririzo.api.SuccessResult
import com.bririzo.api.WarningResult
import com.bririzo.viewmodel.RegisterViewModel

suspend fun verifyOtpCoroutine(
    viewModel: RegisterViewModel,
    request: OtpVerifyRequest,
    activity: Activity
) {
    when (val result = safeApiCall { viewModel.repository.verifyOtp(request) }) {
        is SuccessResult -> {
            // Uses setValue on the main thread and postValue elsewhere; a success with null data
            // throws from the !! assertion.
            if (Logger.isMainThread) viewModel.cityListResult.setValue(result.data!!)
            else viewModel.cityListResult.postValue(result.data!!)
        }
        is ErrorResult -> viewModel.handleErrorResponse(
            activity,
            result.errorBody
        )
        else -> if (result is WarningResult) {
            ToastUtils.showToast(activity, result.message)
        } else {
            ToastUtils.showToast(activity, "not working")
        }
    }
}

class VerifyOtpCoroutine(private val viewModel: RegisterViewModel, private val request: OtpVerifyRequest, private val activity: Activity, continuation: Continuation<*>?) : suspend () -> Unit {
    override suspend fun invoke() = verifyOtpCoroutine(viewModel, request, activity)
}
