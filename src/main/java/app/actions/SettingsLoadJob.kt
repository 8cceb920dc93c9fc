/*
 * Loads settings data through the view model's repository and sorts the result: a success goes
 * into logoutResult, an error body into handleErrorResponse, and anything else into a toast.
 * SettingsLoadJob wraps the call so the load can run as a no-argument suspend block.
 */
package app.actions

import kotlin.coroutines.Continuation
import android.app.Activity
import app.api.ApiCallErrorHandlerLoadData
import com.bririzo.api.ErrorResult
import com.bririzo.api.SuccessResult
import com.bririzo.api.WarningResult
import com.bririzo.viewmodel.SettingsViewModel
import app.util.Logger
import app.widget.ToastUtils

// Loads the settings and publishes them; failures are reported to the user.
suspend fun settingsLoadJob(
    viewModel: SettingsViewModel,
    activity: Activity
)
{
    when (val result = ApiCallErrorHandlerLoadData(viewModel.repository)()) {
        is SuccessResult -> {

            // The loaded data is stored in logoutResult, so observers of that field receive it,
            // and setValue or postValue is chosen by the current thread.
            if (Logger.isMainThread()) {
                viewModel.logoutResult.setValue(result.data!!)
            } else {
                viewModel.logoutResult.postValue(result.data!!)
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

class SettingsLoadJob(private val settingsViewModel: SettingsViewModel, private val context: Activity, continuation: Continuation<*>?) : suspend () -> Unit {
    override suspend fun invoke() = settingsLoadJob(settingsViewModel, context)
}
