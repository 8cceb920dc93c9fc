/*
 * Runs the market-game-types call and publishes a success to viewModel.bannerResult, with a direct
 * value write on the main thread and postValue elsewhere. An ErrorResult passes its raw error body
 * to viewModel.handleErrorResponse. A WarningResult toasts its message and any other outcome
 * toasts "not working". FetchHomeBanners holds the arguments and runs the same function when
 * invoked as a suspend () -> Unit.
 */
package app.actions

import kotlin.coroutines.Continuation
import app.api.safeApiCall
import android.app.Activity
import com.bririzo.api.ErrorResult
import com.bririzo.api.SuccessResult
import com.bririzo.api.WarningResult
import com.bririzo.viewmodel.HomeViewModel
import app.api.ApiCallErrorHandlerMarketGameTypes as MarketGameTypesCall
import app.util.Logger
import app.widget.ToastUtils
import app.request.MarketGameTypesRequest

suspend fun fetchHomeBanners(
    viewModel: HomeViewModel,
    request: MarketGameTypesRequest,
    activity: Activity
) {
    val result = safeApiCall(MarketGameTypesCall(request, viewModel.repository))
    when (result) {
        is SuccessResult -> {
            if (Logger.isMainThread()) {
                viewModel.bannerResult.value = result.data!!
            } else {
                viewModel.bannerResult.postValue(result.data!!)
            }
        }
        is ErrorResult -> {
            // Unlike the bid-results flow, the JSON parsing and toasting of the error are left to
            // the view model.
            viewModel.handleErrorResponse(activity, result.errorBody)
        }
        else -> ToastUtils.showToast(activity, if (result is WarningResult) result.message else "not working")
    }
}

class FetchHomeBanners(private val viewModel: HomeViewModel, private val request: MarketGameTypesRequest, private val activity: Activity, continuation: Continuation<*>?) : suspend () -> Unit {
    override suspend fun invoke() = fetchHomeBanners(viewModel, request, activity)
}
