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
    when (val stats = registerCallContinuation(registerRequest, viewModel.state)) {
        is SuccessResult -> {
            if (Logger.isMainThread()) {
                viewModel.pinUpdateResult.setValue(stats.data!!)
            } else {
                viewModel.pinUpdateResult.postValue(stats.data!!)
            }
        }
        is ErrorResult -> {
            viewModel.handleErrorResponse(activity, stats.exception)
        }
        else -> {
            ToastUtils.showToast(activity, if (stats is WarningResult) stats.message else "not working")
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
