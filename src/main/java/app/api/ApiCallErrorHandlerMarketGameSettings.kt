/*
 * Fetches market game settings through the default service and reports the outcome as an
 * ApiResult. A response is wrapped in SuccessResult once PanaGroupUtils.checkResponse has run
 * without throwing. HTTP errors are mapped by status code, and 401 signs the user out. Every other
 * throwable becomes a generic warning.
 */
package app.api

import androidx.emoji2.text.AppContext
import retrofit2.HttpException
import app.util.Logger
import app.network.ApiClient
import app.provider.ActivityProvider
import app.request.MarketGameSettingsRequest
import app.utils.PanaGroupUtils
import com.bririzo.api.ApiResult
import com.bririzo.api.ErrorResult
import com.bririzo.api.SuccessResult
import com.bririzo.api.WarningResult
import com.bririzo.com.R

/**
 * Calling the instance with no arguments performs the request with the request and context
 * captured here.
 */
class ApiCallErrorHandlerMarketGameSettings(
    private val request: MarketGameSettingsRequest,
    private val context: AppContext,
) : suspend () -> ApiResult {
    override suspend operator fun invoke(): ApiResult {
        return try {
            val response = ApiClient.defaultService().getMarketGameSettings(request)
            PanaGroupUtils.checkResponse(response)
            SuccessResult(response)
        }catch (e: HttpException) {
            // 502 maps to a warning; any status besides 401 and 502 returns ErrorResult with
            // e.response()?.errorBody(), which may be null.
            when(e.code()) {
                401 -> {
                    // session expired: sign the user out
                    AppContext.signOut(context)
                    WarningResult(context.appContext.getString(R.string.auto_logout))
                }
                502 -> WarningResult(context.appContext.getString(R.string.no_able_to_process_api))
                else -> ErrorResult(e.response()?.errorBody())
            }
        }catch (e: Throwable) {
            // With no separate cancellation clause, every throwable other than HttpException
            // reaches this branch, including any thrown by checkResponse.
            Logger.setDialogVisible(ActivityProvider.currentContext(), false)
            WarningResult(context.appContext.getString(R.string.something_went_wrong))
        }
    }
}
