package app.actions

import aa.ApiCalls
import android.app.Activity
import com.bririzo.api.ErrorResult
import com.bririzo.api.SuccessResult
import com.bririzo.api.WarningResult
import com.bririzo.viewmodel.HomeViewModel
import app.api.ResultCallContinuation
import k9.Logger
import l7.ToastUtils
import app.request.MarketListRequest

suspend fun fetchHomeStats(
    viewModel: HomeViewModel,
    buildRequest: MarketListRequest,
    activity: Activity
) {
    val result = ApiCalls.safeApiCall(ResultCallContinuation(buildRequest, viewModel.repository))
    when (result) {
        is SuccessResult -> {
            if (Logger.isMainThread()) {
                viewModel.walletResult.value = result.data!!
            } else {
                viewModel.walletResult.postValue(result.data!!)
            }
        }
        is ErrorResult -> {
            viewModel.handleErrorResponse(activity, result.exception)
        }
        else -> ToastUtils.showToast(activity, if (result is WarningResult) result.message else "not working")
    }
}
