/*
 * Fetches market bid history and routes the result. Success goes to the view model's bidsResult,
 * an error body is handed to the view model's own error handler, and a warning or any other result
 * becomes a toast. The wrapper class stores the arguments so the call can run later as a
 * no-argument suspend function.
 */
package app.actions

import kotlin.coroutines.Continuation
import android.app.Activity
import app.api.safeApiCall
import app.widget.ToastUtils
import app.request.MarketListRequest
import app.util.Logger
import com.bririzo.api.ErrorResult
import com.bririzo.api.SuccessResult
import com.bririzo.api.WarningResult
import com.bririzo.viewmodel.MyBidsHistoryViewModel

suspend fun bidsHistoryCoroutine(
    viewModel: MyBidsHistoryViewModel, request: MarketListRequest,
    activity: Activity
) {
    when (val result = safeApiCall { viewModel.repository.marketBidsHistory(request) }) {
        is SuccessResult -> {
            // setValue is used on the main thread and postValue from any other thread, following
            // LiveData's thread rule.
            if (Logger.isMainThread) viewModel.bidsResult.setValue(result.data!!)
            else viewModel.bidsResult.postValue(result.data!!)
        }
        is ErrorResult -> viewModel.handleErrorResponse(
            activity,
            result.errorBody
        )
        else -> {
            if (result is WarningResult) {
                ToastUtils.showToast(activity, result.message)
            } else {
                ToastUtils.showToast(activity, "not working")
            }
        }
    }
}

class BidsHistoryCoroutine(private val viewModel: MyBidsHistoryViewModel, private val request: MarketListRequest, private val activity: Activity, continuation: Continuation<*>?) : suspend () -> Unit {
    override suspend fun invoke() = bidsHistoryCoroutine(viewModel, request, activity)
}
