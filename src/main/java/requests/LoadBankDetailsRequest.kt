package requests

import android.app.Activity
import app.api.ApiCallErrorHandlerLoadDetails
import app.util.Logger
import app.widget.ToastUtils
import com.bririzo.api.ErrorResult
import com.bririzo.api.SuccessResult
import com.bririzo.api.WarningResult
import com.bririzo.viewmodel.AddBankDetailsViewModel
import kotlin.coroutines.Continuation

// Loads the user's bank accounts and publishes them; failures are reported to the user.
suspend fun loadBankDetails(viewModel: AddBankDetailsViewModel, activity: Activity) {
    when (val result = ApiCallErrorHandlerLoadDetails(viewModel.repository)()) {
        is SuccessResult -> {
            if (Logger.isMainThread()) {
                viewModel.bankDetailsResult.setValue(result.data!!)
            } else {
                viewModel.bankDetailsResult.postValue(result.data!!)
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

class LoadBankDetailsRequest(
    private val viewModel: AddBankDetailsViewModel, private val activity: Activity, continuation: Continuation<*>?
) : suspend () -> Unit {
    override suspend fun invoke() = loadBankDetails(viewModel, activity)
}
