/*
 * Submits a BankDetailsRequest through the view model's repository and sends the outcome to one of
 * three places: changeBankResult on success, handleErrorResponse on an error body, or a toast
 * otherwise. ChangeBankDetailsJob keeps the request, view model and activity together, so the
 * submission can be started later as a no-argument suspend block.
 */
package app.actions

import kotlin.coroutines.Continuation
import android.app.Activity
import app.api.UpdateRequestContinuation
import app.request.BankDetailsRequest
import com.bririzo.api.ErrorResult
import com.bririzo.api.SuccessResult
import com.bririzo.api.WarningResult
import com.bririzo.viewmodel.ChangeBankDetailsViewModel
import app.util.Logger
import app.widget.ToastUtils

// Submits the Change-Bank-Details request and publishes the result; failures are reported to the user.
suspend fun changeBankDetailsJob(
    viewModel: ChangeBankDetailsViewModel,
    changeBankRequest: BankDetailsRequest,
    activity: Activity
) {
    when (val result = UpdateRequestContinuation(
        changeBankRequest,
        viewModel.repository
    )()) {
        is SuccessResult -> {

            // setValue runs immediately on the main thread, and postValue is used from other
            // threads; a null success payload throws in both branches because of the !! operator.
            if (Logger.isMainThread()) {
                viewModel.changeBankResult.setValue(result.data!!)
            } else {
                viewModel.changeBankResult.postValue(result.data!!)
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
 * The stored request is the one sent each time invoke runs, so invoking the same instance twice
 * submits the same details twice.
 */
class ChangeBankDetailsJob(private val viewModel: ChangeBankDetailsViewModel, private val request: BankDetailsRequest, private val activity: Activity, continuation: Continuation<*>?) : suspend () -> Unit {
    override suspend fun invoke() = changeBankDetailsJob(viewModel, request, activity)
}
