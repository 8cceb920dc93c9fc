/*
 * Requests the market list with a MarketListRequest, maps the outcome to an ApiResult, and wraps
 * that call in a class so it can be passed around as a suspending function. The BidHistoryResponse
 * is wrapped as SuccessResult with no checkResult step. Failures are mapped by HTTP status the
 * same way as in the other calls in this package.
 */
package app.api

import androidx.emoji2.text.AppContext
import app.request.MarketListRequest
import com.bririzo.api.ApiResult
import com.bririzo.api.ErrorResult
import com.bririzo.api.SuccessResult
import com.bririzo.api.WarningResult
import com.bririzo.com.R
import app.util.Logger
import app.network.ApiClient
import app.provider.ActivityProvider
import app.market.response.BidHistoryResponse
import retrofit2.HttpException
import kotlinx.coroutines.CancellationException

suspend fun marketListCallContinuation(
    request: MarketListRequest,
    ctx: AppContext
): ApiResult {
    return try {
        val resp: BidHistoryResponse = ApiClient.authService().marketList(request)
        SuccessResult(resp)
    } catch (e: Throwable) {
        when (e) {
            is CancellationException -> throw e
            is HttpException -> {
                when (e.code()) {
                    401 -> {
                        // Unauthorized
                        AppContext.signOut(ctx)
                        WarningResult(
                            ctx.appContext.getString(R.string.auto_logout)
                        )
                    }
                    502 -> {
                        WarningResult(
                            ctx.appContext.getString(R.string.no_able_to_process_api)
                        )
                    }
                    else -> {
                        ErrorResult(
                            e.response()?.errorBody()
                        )
                    }
                }
            }
            else -> {
                Logger.updateDialog(ActivityProvider.current(), false)
                WarningResult(
                    ctx.appContext.getString(R.string.something_went_wrong)
                )
            }
        }
    }
}

/**
 * Holds the request and context; each invoke issues a fresh marketList call, so invoking twice
 * sends two requests.
 */
class MarketListCallContinuation(private val request: MarketListRequest, private val ctx: AppContext) : suspend () -> ApiResult {
    override suspend fun invoke(): ApiResult = marketListCallContinuation(request, ctx)
}
