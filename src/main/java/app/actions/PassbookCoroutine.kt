/*
 * Loads wallet passbook history and routes the result. Success goes to passbookResult, an error
 * body is parsed here into one toast, and a warning or any other result becomes a toast. The
 * wrapper class keeps the arguments so the call can run later as a no-argument suspend function.
 */
package app.actions

import kotlin.coroutines.Continuation
import android.app.Activity
import app.api.safeApiCall
import app.widget.ToastUtils
import app.request.WalletDepositHistoryRequest
import app.util.Logger
import com.bririzo.api.ErrorResult
import com.bririzo.api.SuccessResult
import com.bririzo.api.WarningResult
import com.bririzo.viewmodel.PassbookViewModel
import okhttp3.ResponseBody
import org.json.JSONObject

suspend fun passbookCoroutine(
    viewModel: PassbookViewModel, request: WalletDepositHistoryRequest,
    activity: Activity
) {
    when (val result = safeApiCall { viewModel.repository.passbook(request) }) {
        is SuccessResult -> {
            if (Logger.isMainThread) viewModel.passbookResult.setValue(result.data!!)
            else viewModel.passbookResult.postValue(result.data!!)
        }
        is ErrorResult -> {
            val errorBody: ResponseBody? = result.errorBody
            // Loading is switched off before parsing starts, so it also ends when parsing fails
            // and no toast is shown.
            Logger.setLoading(activity, false)
            try {
                val message: String?
                val jsonObj = JSONObject(errorBody!!.string())
                message = jsonObj.optString("message")
                // getJSONObject throws when "error" is missing, so a body that has only a
                // top-level message lands in the catch and shows nothing.
                val error = jsonObj.getJSONObject("error")
                // The first entry of errorsPayload takes precedence over the top-level message
                if (!error.has("errorsPayload")) {
                    ToastUtils.showToast(activity, message)
                } else {
                    val arr = error.optJSONObject("errorsPayload").optJSONArray("errors")
                    val list = ArrayList<String>()
                    for (i in 0 until arr.length()) {
                        list.add(arr.getString(i))
                    }
                    // If errors is ["a","b"], the toast shows "a". An empty array makes list[0]
                    // throw, which is caught without showing a toast.
                    ToastUtils.showToast(activity, list[0])
                }
            } catch (e: Exception) {
                // A null body, text that is not JSON, or an errorsPayload without an errors array
                // all end here, and the user sees no message.
                e.printStackTrace()
            }
        }
        else -> {
            if (result is WarningResult) {
                ToastUtils.showToast(activity, result.message)
            } else {
                ToastUtils.showToast(activity, "not working")
            }
        }
    }
}

class PassbookCoroutine(private val viewModel: PassbookViewModel, private val request: WalletDepositHistoryRequest, private val activity: Activity, continuation: Continuation<*>?) : suspend () -> Unit {
    override suspend fun invoke() = passbookCoroutine(viewModel, request, activity)
}
