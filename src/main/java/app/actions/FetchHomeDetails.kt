/*
 * Sends a bid-place request and publishes the success data to viewModel.noticeResult. Main-thread
 * callers set value directly, and other threads go through postValue. Error bodies go to
 * viewModel.handleErrorResponse, and warnings or any other result are shown as a toast.
 * FetchHomeDetails stores its arguments so the call can be triggered later by invoking the object.
 */
package app.actions

import kotlin.coroutines.Continuation
import app.api.safeApiCall
import android.app.Activity
import com.bririzo.api.ErrorResult
import com.bririzo.api.SuccessResult
import com.bririzo.api.WarningResult
import com.bririzo.viewmodel.HomeViewModel
import app.api.ApiCallErrorHandlerPlaceBid as BidPlaceCall
import app.util.Logger
import app.widget.ToastUtils
import app.request.BidPlaceRequest

suspend fun fetchHomeDetails(
    viewModel: HomeViewModel,
    request: BidPlaceRequest,
    activity: Activity
) {
    val result = safeApiCall(BidPlaceCall(request, viewModel.repository))
    when (result) {
        is SuccessResult -> {
            if (Logger.isMainThread()) {
                viewModel.noticeResult.value = result.data!!
            } else {
                viewModel.noticeResult.postValue(result.data!!)
            }
        }
        is ErrorResult -> {
            // The raw error body is passed on unread, so its parsing depends entirely on
            // handleErrorResponse.
            viewModel.handleErrorResponse(activity, result.errorBody)
        }
        else -> ToastUtils.showToast(activity, if (result is WarningResult) result.message else "not working")
    }
}

class FetchHomeDetails(private val viewModel: HomeViewModel, private val request: BidPlaceRequest, private val activity: Activity, continuation: Continuation<*>?) : suspend () -> Unit {
    override suspend fun invoke() = fetchHomeDetails(viewModel, request, activity)
}
