package app.actions

import android.app.Activity
import android.content.Intent
import app.api.verifyUserMobileCallContinuation
import app.network.response.OtpSessionResponse
import app.request.UserVerifyMobileRequest
import app.util.Logger
import app.widget.ToastUtils
import com.bririzo.activity.SetNewPinActivity
import com.bririzo.api.ErrorResult
import com.bririzo.api.SuccessResult
import com.bririzo.api.WarningResult
import com.bririzo.viewmodel.RegisterViewModel
import kotlin.coroutines.Continuation

// Sends an OTP to the mobile; for "recover" opens the new-PIN screen, else publishes the OTP session.
suspend fun registerWithCodeCoroutine(
    viewModel: RegisterViewModel,
    request: UserVerifyMobileRequest,
    code: String,
    activity: Activity
) {
    when (val result = verifyUserMobileCallContinuation(request, viewModel.repository)) {
        is SuccessResult -> {
            if (code == "recover") {
                val intent = Intent(activity, SetNewPinActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.putExtra("mobile", request.mobile)
                intent.putExtra("otpSessionId", (result.data as OtpSessionResponse).data!!.otpSessionId)
                activity.startActivity(intent)
            } else if (Logger.isMainThread()) {
                viewModel.verifyResult.setValue(result.data!!)
            } else {
                viewModel.verifyResult.postValue(result.data!!)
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

class RegisterWithCodeCoroutine(
    private val viewModel: RegisterViewModel, private val request: UserVerifyMobileRequest,
    private val code: String, private val activity: Activity, continuation: Continuation<*>?
) : suspend () -> Unit {
    override suspend fun invoke() = registerWithCodeCoroutine(viewModel, request, code, activity)
}
