/*
 * Loads the device-wide home data and publishes a success to viewModel.profileResult, picking
 * value or postValue by thread. Errors are handed to viewModel.handleErrorResponse, and warnings
 * or other results become a toast. FetchHomeData wraps the call as an invokable suspend function.
 */
package app.actions

import kotlin.coroutines.Continuation
import app.api.safeApiCall
import android.app.Activity
import com.bririzo.api.ErrorResult
import com.bririzo.api.SuccessResult
import com.bririzo.api.WarningResult
import com.bririzo.viewmodel.HomeViewModel
import app.api.AllRequestsForDeviceContinuation
import app.util.Logger
import app.widget.ToastUtils

suspend fun fetchHomeData(
    viewModel: HomeViewModel,
    activity: Activity
) {
    // The call is built from the repository alone with no request object, so the wrapper class
    // below stores only the view model and activity.
    val result = safeApiCall(AllRequestsForDeviceContinuation(viewModel.repository))
    when (result) {
        is SuccessResult -> {
            if (Logger.isMainThread()) {
                viewModel.profileResult.value = result.data!!
            } else {
                viewModel.profileResult.postValue(result.data!!)
            }
        }
        is ErrorResult -> {
            viewModel.handleErrorResponse(activity, result.errorBody)
        }
        else -> ToastUtils.showToast(activity, if (result is WarningResult) result.message else "not working")
    }
}

class FetchHomeData(private val viewModel: HomeViewModel, private val context: Activity, continuation: Continuation<*>?) : suspend () -> Unit {
    override suspend fun invoke() = fetchHomeData(viewModel, context)
}
