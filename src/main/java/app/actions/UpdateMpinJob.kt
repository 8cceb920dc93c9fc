package app.actions

import android.app.Activity
import app.api.registerCallContinuation
import app.request.RegisterRequest
import com.bririzo.api.ErrorResult
import com.bririzo.api.SuccessResult
import com.bririzo.api.WarningResult
import com.bririzo.viewmodel.MpinViewModel
import app.util.Logger
import app.widget.ToastUtils
import kotlin.coroutines.Continuation

// Replaces the MPIN (register call with the OTP session of the MPIN screen) and publishes the result;
// failures are reported to the user.
suspend fun updateMpinJob(
    viewModel: MpinViewModel,
    registerRequest: RegisterRequest,
    activity: Activity
)
{
    when (val result = registerCallContinuation(registerRequest, viewModel.repository)) {
        is SuccessResult -> {
            if (Logger.isMainThread()) {
                viewModel.mpinResult.setValue(result.data!!)
            } else {
                viewModel.mpinResult.postValue(result.data!!)
            }
        }
        is ErrorResult -> {
            viewModel.handleErrorResponse(activity, result.errorBody)
        }
        else -> {
            ToastUtils.showToast(activity, if (result is WarningResult) result.message else "not working")
        }
    }
}

class UpdateMpinJob(
    val viewModel: MpinViewModel,
    val registerRequest: RegisterRequest,
    val activity: Activity,
    continuation: Continuation<*>?
) : suspend () -> Unit {
    override suspend fun invoke() = updateMpinJob(viewModel, registerRequest, activity)
}
