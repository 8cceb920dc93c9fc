/*
 * Loads the fund deposit history for a WalletDepositHistoryRequest and sorts the result: success
 * data into depositHistoryResult, an error body into handleErrorResponse, any other result into a
 * toast. FundDepositHistoryJob binds the request, view model and activity, so the load can run as
 * a plain suspend () -> Unit block, for example inside loadingGuardJob.
 */
package app.actions

import kotlin.coroutines.Continuation
import android.app.Activity
import app.api.ApiCallDepositHistoryCoroutine
import app.request.WalletDepositHistoryRequest
import com.bririzo.api.ErrorResult
import com.bririzo.api.SuccessResult
import com.bririzo.api.WarningResult
import com.bririzo.viewmodel.FundDepositHistoryViewModel
import app.util.Logger
import app.widget.ToastUtils

// Loads the fund deposit history and publishes it; failures are reported to the user.
suspend fun fundDepositHistoryJob(
    viewModel: FundDepositHistoryViewModel,
    walletDepositHistoryRequest: WalletDepositHistoryRequest,
    activity: Activity
)
{
    when (val result = ApiCallDepositHistoryCoroutine(walletDepositHistoryRequest, viewModel.repository)()) {
        is SuccessResult -> {

            // The current thread decides between setValue and postValue; observers see a posted
            // value only after the main thread processes it.
            if (Logger.isMainThread()) {
                viewModel.depositHistoryResult.setValue(result.data!!)
            } else {
                viewModel.depositHistoryResult.postValue(result.data!!)
            }
        }
        is ErrorResult -> {
            viewModel.handleErrorResponse(activity,result.errorBody)
        }
        else -> {
            // A WarningResult's message is shown as is; any other unmatched result falls back to
            // the fixed text.
            ToastUtils.showToast(activity, if (result is WarningResult) result.message else "not working")


        }
    }

}

class FundDepositHistoryJob(private val viewModel: FundDepositHistoryViewModel, private val request: WalletDepositHistoryRequest, private val activity: Activity, continuation: Continuation<*>?) : suspend () -> Unit {
    override suspend fun invoke() = fundDepositHistoryJob(viewModel, request, activity)
}
