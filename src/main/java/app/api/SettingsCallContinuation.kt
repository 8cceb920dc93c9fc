package app.api

import androidx.emoji2.text.p_2
import com.bririzo.api.ApiResult

/** Loads the user's settings (loadData) for the settings screen. */
class SettingsCallContinuation(private val context: p_2) : suspend () -> ApiResult {
    override suspend fun invoke(): ApiResult = ApiCallErrorHandlerLoadData(context)()
}
