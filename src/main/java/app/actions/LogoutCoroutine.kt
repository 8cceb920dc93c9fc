/*
 * Fetches the country list through repository.country() inside safeApiCall and routes the result
 * in the same three ways: success data into countryResult, an error body to handleErrorResponse,
 * and a warning or unknown result to a toast.
 */
package app.actions

import kotlin.coroutines.Continuation
import android.app.Activity
import app.api.safeApiCall
import app.widget.ToastUtils
import app.util.Logger
import com.bririzo.api.ErrorResult
import com.bririzo.api.SuccessResult
import com.bririzo.api.WarningResult
import com.bririzo.viewmodel.RegisterViewModel

suspend fun logoutCoroutine(viewModel: RegisterViewModel, activity: Activity) {
    when (val result = safeApiCall { viewModel.repository.country() }) {
        is SuccessResult -> {
            if (Logger.isMainThread) viewModel.countryResult.setValue(result.data!!)
            else viewModel.countryResult.postValue(result.data!!)
        }
        is ErrorResult -> viewModel.handleErrorResponse(
            activity,
            result.errorBody
        )
        else -> if (result is WarningResult) {
            ToastUtils.showToast(activity, result.message)
        } else {
            // Any result that is not a success, error or warning ends here with a fixed message.
            ToastUtils.showToast(activity, "not working")
        }
    }
}

class LogoutCoroutine(private val viewModel: RegisterViewModel, private val activity: Activity, continuation: Continuation<*>?) : suspend () -> Unit {
    /**
     * Forwards only the stored view model and activity, since this call takes no request.
     */
    override suspend fun invoke() = logoutCoroutine(viewModel, activity)
}
