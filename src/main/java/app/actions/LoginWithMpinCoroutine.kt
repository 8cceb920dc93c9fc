/*
 * Sends an MPIN login request through repository.sentOtp inside safeApiCall and routes the result:
 * data from a success goes to referralResult, an error body goes to handleErrorResponse, and a
 * warning message or any other result becomes a toast. The class stores the same arguments and
 * exposes the call as a suspend () -> Unit.
 */
package app.actions

import kotlin.coroutines.Continuation
import android.app.Activity
import app.api.safeApiCall
import app.widget.ToastUtils
import app.request.LoginWithMpinRequest
import app.util.Logger
import com.bririzo.api.ErrorResult
import com.bririzo.api.SuccessResult
import com.bririzo.api.WarningResult
import com.bririzo.viewmodel.RegisterViewModel

suspend fun loginWithMpinCoroutine(
    viewModel: RegisterViewModel,
    request: LoginWithMpinRequest,
    activity: Activity
) {
    when (val result = safeApiCall { viewModel.repository.sentOtp(request) }) {
        is SuccessResult -> {
            // setValue must run on the main thread, so other threads use postValue instead; data
            // is asserted non-null.
            if (Logger.isMainThread) viewModel.referralResult.setValue(result.data!!)
            else viewModel.referralResult.postValue(result.data!!)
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

class LoginWithMpinCoroutine(private val viewModel: RegisterViewModel, private val request: LoginWithMpinRequest, private val activity: Activity, continuation: Continuation<*>?) : suspend () -> Unit {
    override suspend fun invoke() = loginWithMpinCoroutine(viewModel, request, activity)
}
