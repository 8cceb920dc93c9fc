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
suspend fun saveSettingCoroutine(
    viewModel: SettingsViewModel,
    request: SaveSettingsRequest,
    activity: Activity
) {
    when (val result = saveSettingsCallContinuation(request, viewModel.repository)) {
        is SuccessResult -> {
            if (Logger.isMainThread()) {
                viewModel.settingsResult.setValue(result.data!!)
            } else {
                viewModel.settingsResult.postValue(result.data!!)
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

class SaveSettingCoroutine(private val viewModel: SettingsViewModel, private val request: SaveSettingsRequest, private val activity: Activity, continuation: Continuation<*>?) : suspend () -> Unit {
    override suspend fun invoke() = saveSettingCoroutine(viewModel, request, activity)
}
