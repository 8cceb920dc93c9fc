/*
 * Sends a wallet withdraw-history request through the authenticated service, checks the response
 * with PanaGroupUtils.validate and reports the outcome as an ApiResult. A failure from either the
 * call or the validation lands in the same catch. Cancellation is rethrown so the coroutine still
 * ends as cancelled, HTTP errors are mapped by status code, and anything else hides the progress
 * indicator and gives a generic warning. SubmitRequestContinuation holds the request and context
 * so the call can run later as a no-argument suspend function.
 */
package app.api

import androidx.emoji2.text.AppContext
import app.network.ApiClient
import app.util.Logger
import app.provider.ActivityProvider
import app.request.WalletWithdrawHistoryRequest
import app.utils.PanaGroupUtils
import com.bririzo.api.ApiResult
import com.bririzo.api.ErrorResult
import com.bririzo.api.SuccessResult
import com.bririzo.api.WarningResult
import com.bririzo.com.R
import retrofit2.HttpException
import kotlin.coroutines.cancellation.CancellationException

suspend fun submitRequest(
    request: WalletWithdrawHistoryRequest,
    context: AppContext
): ApiResult {
    return try {
        val response = ApiClient.authService().submitRequest(
            request
        )
        // Validation runs before SuccessResult is built, so if validate throws, the response is
        // reported through the catch below rather than as a success.
        PanaGroupUtils.validate(response)
        SuccessResult(response)
    } catch (exception: Throwable) {
        when (exception) {
            is CancellationException -> throw exception // the caller was cancelled: nothing to report
            is HttpException -> {
                // Codes other than 401 and 502 fall to else; a 404, for example, returns the raw
                // error body, which is null when the HTTP response carries none.
                when (exception.code()) {
                    401 -> {
                        AppContext.signOut(context)
                        WarningResult(context.appContext.getString(R.string.auto_logout))
                    }
                    502 -> WarningResult(context.appContext.getString(R.string.no_able_to_process_api))
                    else -> ErrorResult(exception.response()?.errorBody())
                }
            }
            else -> {
                Logger.setProgressVisible(ActivityProvider.appContext(), false)
                WarningResult(context.appContext.getString(R.string.something_went_wrong))
            }
        }
    }
}

class SubmitRequestContinuation(private val request: WalletWithdrawHistoryRequest, private val context: AppContext) : suspend () -> ApiResult {
    override suspend fun invoke(): ApiResult = submitRequest(request, context)
}
