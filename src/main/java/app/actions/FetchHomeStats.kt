/*
 * Sends a market-list request and publishes the success data to viewModel.walletResult. It sets
 * value when Logger.isMainThread() is true and uses postValue otherwise. An ErrorResult is passed
 * to viewModel.handleErrorResponse, and any other result toasts its warning message or "not
 * working". FetchHomeStats stores the request as requestPayload and the activity as context, then
 * forwards both when invoked.
 */
package app.actions

import kotlin.coroutines.Continuation
import app.api.safeApiCall
import android.app.Activity
import com.bririzo.api.ErrorResult
import com.bririzo.api.SuccessResult
import com.bririzo.api.WarningResult
import com.bririzo.viewmodel.HomeViewModel
import app.api.MarketListCallContinuation
import app.util.Logger
import app.widget.ToastUtils
import app.request.MarketListRequest

suspend fun fetchHomeStats(
    viewModel: HomeViewModel,
    request: MarketListRequest,
    activity: Activity
) {
    val result = safeApiCall(MarketListCallContinuation(request, viewModel.repository))
    when (result) {
        is SuccessResult -> {
            if (Logger.isMainThread()) {
                viewModel.walletResult.value = result.data!!
            } else {
                viewModel.walletResult.postValue(result.data!!)
            }
        }
        is ErrorResult -> {
            viewModel.handleErrorResponse(activity, result.errorBody)
        }
        else -> ToastUtils.showToast(activity, if (result is WarningResult) result.message else "not working")
    }
}

/**
 * Invoking the object runs the whole fetch, so each invoke makes a fresh API call with the same
 * stored request.
 */
class FetchHomeStats(private val viewModel: HomeViewModel, private val requestPayload: MarketListRequest, private val context: Activity, continuation: Continuation<*>?) : suspend () -> Unit {
    override suspend fun invoke() = fetchHomeStats(viewModel, requestPayload, context)
}
