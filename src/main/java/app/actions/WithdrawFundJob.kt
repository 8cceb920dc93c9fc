/*
 * Sends a WalletWithdrawRequest through the view model's repository and sorts the result: success
 * data into withdrawResult, an error body into handleErrorResponse, any other result into a toast.
 * WithdrawFundJob holds the request and screen objects, so the withdrawal can run later as a plain
 * suspend block.
 */
package app.actions

import kotlin.coroutines.Continuation
import android.app.Activity
import app.api.ApiCallWithdrawCoroutine
import app.request.WalletWithdrawRequest
import com.bririzo.api.ErrorResult
import com.bririzo.api.SuccessResult
import com.bririzo.api.WarningResult
import com.bririzo.viewmodel.WithdrawFundViewModel
import app.util.Logger
import app.widget.ToastUtils

// Runs the Withdraw-Fund request and publishes the result; failures are reported to the user.
suspend fun withdrawFundJob(
    viewModel: WithdrawFundViewModel,
    walletWithdrawRequest: WalletWithdrawRequest,
    activity: Activity
) {
    when (val result = ApiCallWithdrawCoroutine(walletWithdrawRequest, viewModel.repository)()) {
        is SuccessResult -> {

            // setValue or postValue is picked by the current thread, and !! throws when a success
            // carries no data.
            if (Logger.isMainThread()) {
                viewModel.withdrawResult.setValue(result.data!!)
            } else {
                viewModel.withdrawResult.postValue(result.data!!)
            }
        }
        is ErrorResult -> {
            viewModel.handleErrorResponse(activity, result.errorBody)
        }
        else -> {
            ToastUtils.showToast(activity, if (result is WarningResult) result.message else "not working")


        }
    }

}

/**
 * Each invoke sends the stored request again, so running the same instance twice sends two
 * withdrawal requests.
 */
class WithdrawFundJob(private val viewModel: WithdrawFundViewModel, private val request: WalletWithdrawRequest, private val activity: Activity, continuation: Continuation<*>?) : suspend () -> Unit {
    override suspend fun invoke() = withdrawFundJob(viewModel, request, activity)
}
