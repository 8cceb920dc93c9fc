package actions

import android.app.Activity
import app.api.saveSettingsCallContinuation
import app.request.SaveSettingsRequest
import app.util.Logger
import app.widget.ToastUtils
import com.bririzo.api.ErrorResult
import com.bririzo.api.SuccessResult
import com.bririzo.api.WarningResult
import com.bririzo.viewmodel.SettingsViewModel
import kotlin.coroutines.Continuation

// Saves one setting and publishes the answer; failures are reported to the user.
suspend fun fetchSettingsCoroutine(
    viewModel: SettingsViewModel,
    request: SaveSettingsRequest,
    activity: Activity
) {
    when (val stats = saveSettingsCallContinuation(request, viewModel.state)) {
        is SuccessResult -> {
            if (Logger.isMainThread()) {
                viewModel.settingsResult.setValue(stats.data!!)
            } else {
                viewModel.settingsResult.postValue(stats.data!!)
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

class FetchSettingsCoroutine(private val viewModel: SettingsViewModel, private val request: SaveSettingsRequest, private val activity: Activity, continuation: Continuation<*>?) : suspend () -> Unit {
    override suspend fun invoke() = fetchSettingsCoroutine(viewModel, request, activity)
}
