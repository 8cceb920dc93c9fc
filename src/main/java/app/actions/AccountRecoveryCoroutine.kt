/*
 * Runs the account-recovery request for a mobile number and routes the outcome. Success feeds the
 * register view model's result; an error hides the loader and opens a recovery dialog; a warning
 * or any other result shows a toast. The class stores the three arguments so the same call can be
 * passed around and started later as a no-argument suspend function.
 */
package app.actions

import kotlin.coroutines.Continuation
import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.widget.Button
import app.api.safeApiCall
import app.widget.ToastUtils
import app.request.UserMobileTakenRequest
import app.ui.handlers.DialogClickListener
import app.util.Logger
import com.bririzo.api.ErrorResult
import com.bririzo.api.SuccessResult
import com.bririzo.api.WarningResult
import com.bririzo.com.R
import com.bririzo.viewmodel.RegisterViewModel

suspend fun accountRecoveryCoroutine(
    viewModel: RegisterViewModel, request: UserMobileTakenRequest,
    activity: Activity
) {
    when (val result =
        safeApiCall { viewModel.repository.accountRecovery(request) }) {
        is SuccessResult -> {
            // LiveData only allows setValue on the main thread, so from any other thread the value
            // goes through postValue and is delivered later.
            if (Logger.isMainThread) viewModel.registerResult.setValue(result.data!!)
            else viewModel.registerResult.postValue(result.data!!)
        }
        is ErrorResult -> {
            Logger.setLoaderVisible(activity, false)
            val mobile = request.mobile
            val dialog = Dialog(activity)
            dialog.setContentView(R.layout.custom_dialog_account_recovery)
            // Back presses and outside taps do not close this dialog, so the recovery button's
            // listener is the only control wired here.
            dialog.setCancelable(false)
            dialog.findViewById<Button>(R.id.btnRecovery)
                .setOnClickListener(DialogClickListener(dialog, activity, mobile, viewModel, 1))
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.show()
        }
        else -> {
            if (result is WarningResult) {
                ToastUtils.showToast(activity, result.message)
            } else {
                ToastUtils.showToast(activity, "not working")
            }
        }
    }
}

class AccountRecoveryCoroutine(private val viewModel: RegisterViewModel, private val request: UserMobileTakenRequest, private val activity: Activity, continuation: Continuation<*>?) : suspend () -> Unit {
    override suspend fun invoke() = accountRecoveryCoroutine(viewModel, request, activity)
}
