package app.actions

import android.app.Activity
import app.api.updatePaymentStatusCallContinuation
import app.request.UpdatePaymentStatusRequest
import app.util.Logger
import app.widget.ToastUtils
import com.bririzo.api.ErrorResult
import com.bririzo.api.SuccessResult
import com.bririzo.api.WarningResult
import com.bririzo.viewmodel.AddFundViewModel
import kotlin.coroutines.Continuation

// Sends the payment app's answer for a deposit and publishes the updated deposit; failures are reported to the user.
suspend fun transactionSubmitCoroutine(
    viewModel: AddFundViewModel,
    request: UpdatePaymentStatusRequest,
    activity: Activity
) {
    when (val result = updatePaymentStatusCallContinuation(request, viewModel.repository)) {
        is SuccessResult -> {
            if (Logger.isMainThread()) {
                viewModel.fundStatusResult.setValue(result.data!!)
            } else {
                viewModel.fundStatusResult.postValue(result.data!!)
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

class TransactionSubmitCoroutine(private val viewModel: AddFundViewModel, private val request: UpdatePaymentStatusRequest, private val activity: Activity, continuation: Continuation<*>?) : suspend () -> Unit {
    override suspend fun invoke() = transactionSubmitCoroutine(viewModel, request, activity)
}
