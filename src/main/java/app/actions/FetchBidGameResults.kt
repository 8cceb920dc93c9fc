/*
 * Fetches bid game results through safeApiCall and routes the outcome. A success goes to
 * viewModel.resultsResult, an error body is parsed as JSON into a toast, and any other result
 * toasts a warning message or a fixed fallback. FetchBidGameResults keeps the same three arguments
 * so the call can be run later as a parameterless suspend function.
 */
package app.actions

import kotlin.coroutines.Continuation
import app.api.safeApiCall
import android.app.Activity
import com.bririzo.api.ErrorResult
import com.bririzo.api.SuccessResult
import com.bririzo.api.WarningResult
import com.bririzo.viewmodel.MyBidGameResultsViewModel
import app.api.ApiCallErrorHandlerBidGameResults as BidGameResultsCall
import app.util.Logger
import app.widget.ToastUtils
import org.json.JSONObject
import app.request.BidGameResultsRequest

suspend fun fetchBidGameResults(
    viewModel: MyBidGameResultsViewModel,
    request: BidGameResultsRequest,
    activity: Activity
) {
    val result = safeApiCall(BidGameResultsCall(request, viewModel.repository))
    when (result) {
        is SuccessResult -> {
            // Writes value directly only when Logger.isMainThread() is true and uses postValue
            // otherwise, so this works whichever thread safeApiCall resumes on.
            if (Logger.isMainThread()) {
                viewModel.resultsResult.value = result.data!!
            } else {
                viewModel.resultsResult.postValue(result.data!!)
            }
        }
        is ErrorResult -> {
            val errorBody = result.errorBody
            // Runs before any parsing, so it still happens when the body is null or not JSON and
            // the catch below swallows that failure.
            Logger.showProgress(activity, false)
            try {
                val jsonObj = JSONObject(errorBody!!.string())
                var msg = jsonObj.optString("message")
                val errorObj = jsonObj.optJSONObject("error")
                // Prefer the first validation error over the generic message
                if (errorObj != null && errorObj.has("errorsPayload")) {
                    val errorArray = errorObj.optJSONObject("errorsPayload").optJSONArray("errors")
                    val errors: MutableList<String> = ArrayList()
                    for (i in 0 until errorArray.length()) {
                        errors.add(errorArray.getString(i))
                    }
                    // For {"message":"Bad","error":{"errorsPayload":{"errors":["Too
                    // low","Late"]}}} the toast reads "Too low". An empty errors array keeps
                    // "Bad", and a missing message turns into an empty string through optString.
                    msg = errors.firstOrNull() ?: msg
                }
                ToastUtils.showToast(activity, msg)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
        else -> ToastUtils.showToast(activity, if (result is WarningResult) result.message else "not working")
    }
}

class FetchBidGameResults(private val viewModel: MyBidGameResultsViewModel, private val request: BidGameResultsRequest, private val activity: Activity, continuation: Continuation<*>?) : suspend () -> Unit {
    override suspend fun invoke() = fetchBidGameResults(viewModel, request, activity)
}
