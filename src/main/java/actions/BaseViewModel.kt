package actions

import android.app.Activity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.util.Logger
import app.widget.ToastUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import org.json.JSONObject

/** Base of the view models: runs the jobs in viewModelScope, under each name the callers use. */
open class BaseViewModel : ViewModel() {
    fun launch(block: suspend () -> Unit): Job = viewModelScope.launch { block() }
    fun launchRequest(block: suspend () -> Unit): Job = launch(block)
    fun execute(block: suspend () -> Unit): Job = launch(block)
    fun launchSubmit(block: suspend () -> Unit): Job = launch(block)
    fun fetchDashboard(block: suspend () -> Unit): Job = launch(block)
    fun fetchSettings(block: suspend () -> Unit): Job = launch(block)

    /** Hides the progress and shows the first error message of a failed response, else its message. */
    open fun handleErrorResponse(activity: Activity, body: ResponseBody?) {
        Logger.showProgress(activity, false)
        try {
            val response = JSONObject(body!!.string())
            val message = response.optString("message")
            val error = response.optJSONObject("error")
            if (error != null && error.has("errorsPayload")) {
                val errors = error.optJSONObject("errorsPayload")!!.optJSONArray("errors")
                ToastUtils.showToast(activity, if (errors == null || errors.length() == 0) message else errors.getString(0))
            } else {
                ToastUtils.showToast(activity, message)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
