package app.actions

import android.app.Activity
import app.api.apiCallDeposit
import app.request.WalletDepositRequest
import app.util.Logger
import app.widget.ToastUtils
import com.bririzo.api.ErrorResult
import com.bririzo.api.SuccessResult
import com.bririzo.api.WarningResult
import com.bririzo.viewmodel.AddFundViewModel
import kotlin.coroutines.Continuation

// Starts a deposit and publishes the pending transaction; failures are reported to the user.
suspend fun depositCoroutine(
    viewModel: AddFundViewModel,
    request: WalletDepositRequest,
    activity: Activity
) {
    when (val result = apiCallDeposit(request, viewModel.repository)) {
        is SuccessResult -> {
            if (Logger.isMainThread()) {
                viewModel.addFundResult.setValue(result.data!!)
            } else {
                viewModel.addFundResult.postValue(result.data!!)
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

class DepositCoroutine(private val viewModel: AddFundViewModel, private val request: WalletDepositRequest, private val activity: Activity, continuation: Continuation<*>?) : suspend () -> Unit {
    override suspend fun invoke() = depositCoroutine(viewModel, request, activity)
}
