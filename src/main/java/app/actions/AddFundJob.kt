/*
 * Runs one deposit-status call for the add-fund screen and sorts the result three ways: success
 * data goes into fundDetailsResult, an error body goes to handleErrorResponse, and anything else
 * becomes a toast. Because it suspends, it must be called from a coroutine.
 */
package app.actions

import android.app.Activity
import app.api.ApiCallDepositStatusCoroutine
import app.request.WalletDepositStatusRequest
import com.bririzo.api.ErrorResult
import com.bririzo.api.SuccessResult
import com.bririzo.api.WarningResult
import com.bririzo.viewmodel.AddFundViewModel
import app.util.Logger
import app.widget.ToastUtils

// Runs the Add-Fund request and publishes the result; failures are reported to the user.
suspend fun addFundJob(
    viewModel: AddFundViewModel,
    walletDepositStatusRequest: WalletDepositStatusRequest,
    activity: Activity
) {
    when (val result = ApiCallDepositStatusCoroutine(
        walletDepositStatusRequest,
        viewModel.repository
    )()) {
        is SuccessResult -> {

            // setValue may only be called on the main thread, while postValue hands the value to
            // the main thread later, so the current thread picks the call; a success whose data is
            // null throws NullPointerException on either path.
            if (Logger.isMainThread()) {
                viewModel.fundDetailsResult.setValue(result.data!!)
            } else {
                viewModel.fundDetailsResult.postValue(result.data!!)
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
