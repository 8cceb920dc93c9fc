package app.actions

import aa.ApiCalls
import a3.ResponseChecks
import android.app.Activity
import android.content.Intent
import app.actions.VerifyMpin as VerifyMpinRequestContinuation
import app.request.UserVerifyMobileRequest
import com.bririzo.activity.SetNewPinActivity
import com.bririzo.api.ErrorResult
import com.bririzo.api.SuccessResult
import com.bririzo.api.WarningResult
import com.bririzo.viewmodel.MpinViewModel
import k9.Logger
import l7.ToastUtils

suspend fun verifyMpin(
    viewModel: MpinViewModel,
    buildRequest: UserVerifyMobileRequest,
    userAction: String,
    activity: Activity
) {
    val result = ApiCalls.safeApiCall(VerifyMpinRequestContinuation(buildRequest, viewModel.repository))
    when (result) {
        is SuccessResult -> {
            if (userAction == "recover") {
                val intent = Intent(activity, SetNewPinActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                intent.putExtra("mobile", buildRequest.mobile)
                ResponseChecks.checkResponse(result.data)
                throw NullPointerException()
            } else {
                if (Logger.isMainThread()) {
                    viewModel.mpinStatusResult.value = result.data!!
                } else {
                    viewModel.mpinStatusResult.postValue(result.data!!)
                }
            }
        }
        is ErrorResult -> {
            viewModel.handleErrorResponse(activity, result.exception)
        }
        else -> ToastUtils.showToast(activity, if (result is WarningResult) result.message else "not working")
    }
}
