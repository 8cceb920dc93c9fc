/*
 * Fetches the bank-change history through the view model's repository and sorts the result:
 * success data into historyResult, an error body into handleErrorResponse, anything else into a
 * toast. BankChangeHistoryJob wraps the same call as a suspend () -> Unit, so it can be passed
 * around as a plain block and run later.
 */
package app.actions

import kotlin.coroutines.Continuation
import android.app.Activity
import app.api.BankChangesHistoryContinuation
import com.bririzo.api.ErrorResult
import com.bririzo.api.SuccessResult
import com.bririzo.api.WarningResult
import com.bririzo.viewmodel.BankChangeHistoryViewModel
import app.util.Logger
import app.widget.ToastUtils

// Fetches the bank-change history and publishes it; failures are reported to the user.
suspend fun bankChangeHistoryJob(
    viewModel: BankChangeHistoryViewModel,
    activity: Activity
)
{
    when (val result = BankChangesHistoryContinuation(viewModel.repository)()) {
        is SuccessResult -> {

            // The main-thread check picks between setValue and postValue for historyResult.
            if (Logger.isMainThread()) {
                viewModel.historyResult.setValue(result.data!!)
            } else {
                viewModel.historyResult.postValue(result.data!!)
            }
        }
        is ErrorResult -> {
            viewModel.handleErrorResponse(activity,result.errorBody)
        }
        else -> {
            // A WarningResult shows its own message; any other unmatched result shows the fixed
            // fallback text.
            ToastUtils.showToast(activity, if (result is WarningResult) result.message else "not working")


        }
    }



}

class BankChangeHistoryJob(private val viewModel: BankChangeHistoryViewModel, private val activity: Activity, continuation: Continuation<*>?) : suspend () -> Unit {
    override suspend fun invoke() = bankChangeHistoryJob(viewModel, activity)
}
