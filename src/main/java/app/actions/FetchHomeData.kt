package app.actions

import aa.ApiCalls
import android.app.Activity
import com.bririzo.api.ErrorResult
import com.bririzo.api.SuccessResult
import com.bririzo.api.WarningResult
import com.bririzo.viewmodel.HomeViewModel
import app.api.FetchContinuation
import k9.Logger
import l7.ToastUtils

suspend fun fetchHomeData(
    viewModel: HomeViewModel,
    activity: Activity
) {
    val result = ApiCalls.safeApiCall(FetchContinuation(viewModel.repository))
    when (result) {
        is SuccessResult -> {
            if (Logger.isMainThread()) {
                viewModel.profileResult.value = result.data!!
            } else {
                viewModel.profileResult.postValue(result.data!!)
            }
        }
        is ErrorResult -> {
            viewModel.handleErrorResponse(activity, result.exception)
        }
        else -> ToastUtils.showToast(activity, if (result is WarningResult) result.message else "not working")
    }
}
