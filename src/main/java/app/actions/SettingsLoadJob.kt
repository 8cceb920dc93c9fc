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
    when (val stats = ApiCallErrorHandlerLoadData(viewModel.state)()) {
        is SuccessResult -> {

            if (Logger.isMainThread()) {
                viewModel.logoutResult.setValue(stats.data!!)
            } else {
                viewModel.logoutResult.postValue(stats.data!!)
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

class SettingsLoadJob(private val settingsViewModel: SettingsViewModel, private val context: Activity, params: Continuation<*>?) : suspend () -> Unit {
    override suspend fun invoke() = settingsLoadJob(settingsViewModel, context)
}
