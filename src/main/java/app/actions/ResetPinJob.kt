package app.actions

import android.app.Activity
import app.api.registerCallContinuation
import app.request.RegisterRequest
import app.util.Logger
import app.widget.ToastUtils
import com.bririzo.api.ErrorResult
import com.bririzo.api.SuccessResult
import com.bririzo.api.WarningResult
import com.bririzo.viewmodel.RegisterViewModel
import kotlin.coroutines.Continuation

// Account recovery: registers the recovered mobile again with the new PIN (the server replaces
// the MPIN of a registered mobile) and publishes the result; failures are reported to the user.
suspend fun resetPinJob(
    viewModel: RegisterViewModel,
    registerRequest: RegisterRequest,
    activity: Activity
) {
    when (val result = registerCallContinuation(registerRequest, viewModel.repository)) {
        is SuccessResult -> {
            if (Logger.isMainThread()) {
                viewModel.pinUpdateResult.setValue(result.data!!)
            } else {
                viewModel.pinUpdateResult.postValue(result.data!!)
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

class ResetPinJob(
    val viewModel: RegisterViewModel,
    val registerRequest: RegisterRequest,
    val activity: Activity,
    continuation: Continuation<*>?
) : suspend () -> Unit {
    override suspend fun invoke() = resetPinJob(viewModel, registerRequest, activity)
}
