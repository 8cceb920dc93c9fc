/*
 * Requests market game settings and stores a success in viewModel.gameListResult. It uses value on
 * the main thread and postValue off it. Failures go to viewModel.handleErrorResponse. A
 * WarningResult shows its own text, and any other result shows "not working". FetchHomeLists keeps
 * the view model, request and activity so the same fetch runs when the object is invoked.
 */
package app.actions

import kotlin.coroutines.Continuation
import app.api.safeApiCall
import android.app.Activity
import com.bririzo.api.ErrorResult
import com.bririzo.api.SuccessResult
import com.bririzo.api.WarningResult
import com.bririzo.viewmodel.HomeViewModel
import app.api.ApiCallErrorHandlerMarketGameSettings as MarketGameSettingsCall
import app.util.Logger
import app.widget.ToastUtils
import app.request.MarketGameSettingsRequest

suspend fun fetchHomeLists(
    viewModel: HomeViewModel,
    request: MarketGameSettingsRequest,
    activity: Activity
) {
    val result = safeApiCall(MarketGameSettingsCall(request, viewModel.repository))
    when (result) {
        is SuccessResult -> {
            if (Logger.isMainThread()) {
                viewModel.gameListResult.value = result.data!!
            } else {
                viewModel.gameListResult.postValue(result.data!!)
            }
        }
        is ErrorResult -> {
            // The activity is passed along so handleErrorResponse has the context it needs for any
            // UI it shows.
            viewModel.handleErrorResponse(activity, result.errorBody)
        }
        else -> ToastUtils.showToast(activity, if (result is WarningResult) result.message else "not working")
    }
}

class FetchHomeLists(private val viewModel: HomeViewModel, private val request: MarketGameSettingsRequest, private val activity: Activity, continuation: Continuation<*>?) : suspend () -> Unit {
    override suspend fun invoke() = fetchHomeLists(viewModel, request, activity)
}
