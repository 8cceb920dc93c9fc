package app.actions

import android.app.Activity
import app.api.addBankDetails
import app.request.BankDetailsRequest
import app.util.Logger
import app.widget.ToastUtils
import com.bririzo.api.ErrorResult
import com.bririzo.api.SuccessResult
import com.bririzo.api.WarningResult
import com.bririzo.viewmodel.AddBankDetailsViewModel
import kotlin.coroutines.Continuation

// Saves a new bank account and publishes the result; failures are reported to the user.
suspend fun addBankDetailsJob(
    viewModel: AddBankDetailsViewModel,
    addBankRequest: BankDetailsRequest,
    activity: Activity
) {
    when (val result = addBankDetails(addBankRequest, viewModel.repository)) {
        is SuccessResult -> {
            if (Logger.isMainThread()) {
                viewModel.addBankResult.setValue(result.data!!)
            } else {
                viewModel.addBankResult.postValue(result.data!!)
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

class AddBankDetailsJob(
    val viewModel: AddBankDetailsViewModel,
    val addBankRequest: BankDetailsRequest,
    val activity: Activity,
    continuation: Continuation<*>?
) : suspend () -> Unit {
    override suspend fun invoke() = addBankDetailsJob(viewModel, addBankRequest, activity)
}
