/*
 * Runs a repository-only fetch with no request argument and publishes a success to
 * viewModel.marketResult. The thread check picks a direct value write or postValue. Errors are
 * delegated to viewModel.handleErrorResponse, and warnings or other results become toasts.
 * FetchHomeNotices wraps it as a suspend () -> Unit.
 */
package app.actions

import kotlin.coroutines.Continuation
import app.api.safeApiCall
import android.app.Activity
import com.bririzo.api.ErrorResult
import com.bririzo.api.SuccessResult
import com.bririzo.api.WarningResult
import com.bririzo.viewmodel.HomeViewModel
import app.api.ApiCallFetchCoroutine
import app.util.Logger
import app.widget.ToastUtils

suspend fun fetchHomeNotices(
    viewModel: HomeViewModel,
    activity: Activity
) {
    // The success data goes to marketResult below, whatever the enclosing function is called.
    val result = safeApiCall(ApiCallFetchCoroutine(viewModel.repository))
    when (result) {
        is SuccessResult -> {
            if (Logger.isMainThread()) {
                viewModel.marketResult.value = result.data!!
            } else {
                viewModel.marketResult.postValue(result.data!!)
            }
        }
        is ErrorResult -> {
            viewModel.handleErrorResponse(activity, result.errorBody)
        }
        else -> ToastUtils.showToast(activity, if (result is WarningResult) result.message else "not working")
    }
}

class FetchHomeNotices(private val viewModel: HomeViewModel, private val context: Activity, continuation: Continuation<*>?) : suspend () -> Unit {
    override suspend fun invoke() = fetchHomeNotices(viewModel, context)
}
