package app.actions

import aa.ApiCalls
import android.app.Activity
import com.bririzo.api.ErrorResult
import com.bririzo.api.SuccessResult
import com.bririzo.api.WarningResult
import com.bririzo.viewmodel.HomeViewModel
import app.api.BidPlaceCall
import k9.Logger
import l7.ToastUtils
import app.request.BidPlaceRequest

suspend fun fetchHomeDetails(
    viewModel: HomeViewModel,
    buildRequest: BidPlaceRequest,
    activity: Activity
) {
    val result = ApiCalls.safeApiCall(BidPlaceCall(buildRequest, viewModel.repository))
    when (result) {
        is SuccessResult -> {
            if (Logger.isMainThread()) {
                viewModel.noticeResult.value = result.data!!
            } else {
                viewModel.noticeResult.postValue(result.data!!)
            }
        }
        is ErrorResult -> {
            viewModel.handleErrorResponse(activity, result.exception)
        }
        else -> ToastUtils.showToast(activity, if (result is WarningResult) result.message else "not working")
    }
}
