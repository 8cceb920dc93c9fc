/*
 * Logs in with an MPIN request through the default service and returns the outcome as an
 * ApiResult. A response that passes PanaGroupUtils.checkResponse becomes SuccessResult. Among HTTP
 * errors only 502 gets a localized warning. Cancellation is rethrown, and any other throwable
 * gives a generic warning.
 */
package app.api

import androidx.emoji2.text.AppContext
import retrofit2.HttpException
import kotlin.coroutines.cancellation.CancellationException
import app.util.Logger
import app.network.ApiClient
import app.provider.ActivityProvider
import app.request.LoginWithMpinRequest
import app.utils.PanaGroupUtils
import com.bririzo.api.ApiResult
import com.bririzo.api.ErrorResult
import com.bririzo.api.SuccessResult
import com.bririzo.api.WarningResult
import com.bririzo.com.R

class ApiCallErrorHandlerLogin(
    private val request: LoginWithMpinRequest,
    private val context: AppContext
) : suspend () -> ApiResult {
    override suspend operator fun invoke(): ApiResult {
        return try {
            // This handler uses defaultService rather than authService.
            val response = ApiClient.defaultService().loginWithMpin(request)
            PanaGroupUtils.checkResponse(response)
            SuccessResult(response)
        }catch (e: HttpException) {
            // There is no 401 case, so a 401 from login falls to ErrorResult with the server's
            // error body and no sign-out happens.
            when(e.code()) {
                502 -> WarningResult(context.appContext.getString(R.string.no_able_to_process_api))
                else -> ErrorResult(e.response()?.errorBody())
            }
        }catch (e: CancellationException) {
            // Rethrown before the Throwable clause can catch it, so cancellation is not turned
            // into a warning.
            throw e
        }catch (e: Throwable) {
            Logger.setDialogVisible(ActivityProvider.currentContext(), false)
            WarningResult(context.appContext.getString(R.string.something_went_wrong))
        }
    }
}
