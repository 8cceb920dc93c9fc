package app.actions

import android.app.Activity
import app.api.apiCallCheckUserName
import app.request.UserNameTakenRequest
import app.util.Logger
import app.widget.ToastUtils
import com.bririzo.api.ErrorResult
import com.bririzo.api.SuccessResult
import com.bririzo.api.WarningResult
import com.bririzo.viewmodel.RegisterViewModel
import kotlin.coroutines.Continuation

// Asks whether the username is free and publishes the answer; failures are reported to the user.
suspend fun checkUsernameAction(
    viewModel: RegisterViewModel,
    request: UserNameTakenRequest,
    activity: Activity
) {
    when (val result = apiCallCheckUserName(request, viewModel.repository)) {
        is SuccessResult -> {
            if (Logger.isMainThread()) {
                viewModel.otpResult.setValue(result.data!!)
            } else {
                viewModel.otpResult.postValue(result.data!!)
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

class CheckUsernameAction(private val viewModel: RegisterViewModel, private val request: UserNameTakenRequest, private val activity: Activity, continuation: Continuation<*>?) : suspend () -> Unit {
    override suspend fun invoke() = checkUsernameAction(viewModel, request, activity)
}
