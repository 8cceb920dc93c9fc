/*
 * Fetches the wallet withdraw history and publishes a success to viewModel.withdrawHistoryResult,
 * using value or postValue by thread. An ErrorResult's body is parsed as JSON inline to build a
 * toast message. A WarningResult or other result toasts a message directly. FetchWithdrawHistory
 * lets the call be run as a parameterless suspend function.
 */
package app.actions

import kotlin.coroutines.Continuation
import app.api.safeApiCall
import android.app.Activity
import com.bririzo.api.ErrorResult
import com.bririzo.api.SuccessResult
import com.bririzo.api.WarningResult
import com.bririzo.viewmodel.FundWithdrawHistoryViewModel
import app.api.SubmitRequestContinuation
import app.util.Logger
import app.widget.ToastUtils
import org.json.JSONObject
import app.request.WalletWithdrawHistoryRequest

suspend fun fetchWithdrawHistory(
    viewModel: FundWithdrawHistoryViewModel,
    request: WalletWithdrawHistoryRequest,
    activity: Activity
) {
    val result = safeApiCall(SubmitRequestContinuation(request, viewModel.repository))
    when (result) {
        is SuccessResult -> {
            if (Logger.isMainThread()) {
                viewModel.withdrawHistoryResult.value = result.data!!
            } else {
                viewModel.withdrawHistoryResult.postValue(result.data!!)
            }
        }
        is ErrorResult -> {
            val errorBody = result.errorBody
            // Called before parsing, so it runs even when the parse below fails.
            Logger.showProgress(activity, false)
            try {
                val jsonObj = JSONObject(errorBody!!.string())
                var msg = jsonObj.optString("message")
                // getJSONObject throws when "error" is absent. The catch then only prints the
                // trace and no toast is shown, even if "message" was present.
                val errorObj = jsonObj.getJSONObject("error")
                // Prefer the first validation error over the generic message
                if (errorObj.has("errorsPayload")) {
                    val errorArray = errorObj.optJSONObject("errorsPayload").optJSONArray("errors")
                    val errors: MutableList<String> = ArrayList()
                    for (i in 0 until errorArray.length()) {
                        errors.add(errorArray.getString(i))
                    }
                    // With errors ["Too low","Late"] the toast is "Too low". An empty array makes
                    // errors[0] throw, which ends in the catch with no toast.
                    msg = errors[0]
                }
                ToastUtils.showToast(activity, msg)
            }  catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
        else -> ToastUtils.showToast(activity, if (result is WarningResult) result.message else "not working")
    }
}

class FetchWithdrawHistory(private val viewModel: FundWithdrawHistoryViewModel, private val request: WalletWithdrawHistoryRequest, private val activity: Activity, continuation: Continuation<*>?) : suspend () -> Unit {
    override suspend fun invoke() = fetchWithdrawHistory(viewModel, request, activity)
}
