/*
 * Fetches wallet deposit history through the auth service and returns it as an ApiResult, never
 * throwing. ApiCallDepositHistoryCoroutine captures a request and a context so the same call can
 * be passed around as a suspend () -> ApiResult and run later; each invoke sends a fresh request.
 */
package app.api

import app.utils.PanaGroupUtils
import androidx.emoji2.text.AppContext
import app.request.WalletDepositHistoryRequest
import app.provider.ActivityProvider
import com.bririzo.api.ApiResult
import com.bririzo.api.ErrorResult
import com.bririzo.api.SuccessResult
import com.bririzo.api.WarningResult
import com.bririzo.com.R
import app.util.Logger
import app.network.ApiClient
import retrofit2.HttpException

suspend fun apiCallDepositHistory(request:  WalletDepositHistoryRequest, context: AppContext) : ApiResult {
    var result: ApiResult
    try {
        val response = ApiClient.authService().depositHistory(request)
        PanaGroupUtils.check(response)
        result = SuccessResult(response)
    }catch (throwable: Throwable){
        if (throwable is HttpException){
            // Both 401 and 502 yield a WarningResult with localized text, but only 401 also logs
            // the user out.
            result = if (throwable.code() == 401){
                context.logout()
                WarningResult(context.context.getString(R.string.auto_logout))
            }else if (throwable.code() == 502){
                WarningResult(
                    context.context.getString(
                        R.string.no_able_to_process_api
                    )
                )
            }else {
                ErrorResult(
                    (throwable).response()?.errorBody()
                )
            }
        }else{
            // The activity is looked up when the failure happens, not when the call began.
            Logger.setLoading(ActivityProvider.current(), false)
            result = WarningResult(context.context.getString(R.string.something_went_wrong))
        }
    }
    return result
}

class ApiCallDepositHistoryCoroutine(private val request: WalletDepositHistoryRequest, private val context: AppContext) : suspend () -> ApiResult {
    override suspend fun invoke(): ApiResult = apiCallDepositHistory(request, context)
}
