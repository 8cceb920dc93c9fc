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
    when (val stats = ApiCallErrorHandlerLoadDetails(viewModel.repository)()) {
        is SuccessResult -> {
            if (Logger.isMainThread()) {
                viewModel.bankDetailsResult.setValue(stats.data!!)
            } else {
                viewModel.bankDetailsResult.postValue(stats.data!!)
            }
        }
        is ErrorResult -> {
            viewModel.handleErrorResponse(activity, stats.errorBody)
        }
        else -> {
            ToastUtils.showToast(activity, if (stats is WarningResult) stats.message else "not working")
        }
    }
}

class LoadBankDetailsRequest(
    private val viewModel: AddBankDetailsViewModel, private val activity: Activity, continuation: Continuation<*>?
) : suspend () -> Unit {
    override suspend fun invoke() = loadBankDetails(viewModel, activity)
}
