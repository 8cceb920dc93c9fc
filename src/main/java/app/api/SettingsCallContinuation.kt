package app.api

import androidx.emoji2.text.ContextHolder
import com.bririzo.api.ApiResult

/** Loads the user's settings (loadData) for the settings screen. */
class SettingsCallContinuation(private val context: ContextHolder) : suspend () -> ApiResult {
    override suspend fun invoke(): ApiResult = ApiCallErrorHandlerLoadData(context)()
}
