/*
 * Fetches the user's own bid list and routes the result. Success goes to bidHistoryResult, an
 * error body is passed to the view model's error handler, and a warning or any other result
 * becomes a toast. The wrapper class keeps the arguments so the call can run later as a
 * no-argument suspend function.
 */
package app.actions

import kotlin.coroutines.Continuation
import android.app.Activity
import app.api.safeApiCall
import app.widget.ToastUtils
import app.request.BidListRequest
import app.util.Logger
import com.bririzo.api.ErrorResult
import com.bririzo.api.SuccessResult
import com.bririzo.api.WarningResult
import com.bririzo.viewmodel.MyBidsHistoryViewModel

suspend fun myBidsHistoryCoroutine(
    viewModel: MyBidsHistoryViewModel, request: BidListRequest,
    activity: Activity
) {
    // This shares MyBidsHistoryViewModel with bidsHistoryCoroutine, but it calls myBidsHistory
    // with a BidListRequest and writes to a different result field.
    when (val result = safeApiCall { viewModel.repository.myBidsHistory(request) }) {
        is SuccessResult -> {
            if (Logger.isMainThread) viewModel.bidHistoryResult.setValue(result.data!!)
            else viewModel.bidHistoryResult.postValue(result.data!!)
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

class MyBidsHistoryCoroutine(private val viewModel: MyBidsHistoryViewModel, private val request: BidListRequest, private val activity: Activity, continuation: Continuation<*>?) : suspend () -> Unit {
    override suspend fun invoke() = myBidsHistoryCoroutine(viewModel, request, activity)
}
