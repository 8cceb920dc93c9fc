/*
 * Sends a payment status update through the auth service and turns the result into an ApiResult.
 * The steps run in a fixed order: request, check with PanaGroupUtils.checkResult, then wrap. Any
 * exception thrown along the way skips the remaining steps and goes to the catch.
 */
package app.api

import androidx.emoji2.text.AppContext
import app.request.UpdatePaymentStatusRequest
import app.utils.PanaGroupUtils
import com.bririzo.api.ApiResult
import com.bririzo.api.ErrorResult
import com.bririzo.api.SuccessResult
import com.bririzo.api.WarningResult
import com.bririzo.com.R
import app.util.Logger
import app.network.ApiClient
import app.provider.ActivityProvider
import retrofit2.HttpException

suspend fun updatePaymentStatusCallContinuation(
    request: UpdatePaymentStatusRequest,
    ctx: AppContext
): ApiResult {
    return try {
        val response = ApiClient.authService().updatePaymentStatus(request)
        PanaGroupUtils.checkResult(response)
        SuccessResult(response)
    } catch (e: Throwable) {
        when (e) {
            is HttpException -> {
                // A 401 runs AppContext.signOut(ctx) and returns the auto-logout warning; a 502
                // returns the no_able_to_process_api warning without signing out.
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
                        // ErrorResult receives null when the HttpException has no response
                        // attached.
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
