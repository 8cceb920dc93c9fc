package app.actions

import aa.ApiCalls
import android.app.Activity
import com.bririzo.api.ErrorResult
import com.bririzo.api.SuccessResult
import com.bririzo.api.WarningResult
import com.bririzo.viewmodel.HomeViewModel
import app.api.MarketGameTypesCall
import k9.Logger
import l7.ToastUtils
import app.request.MarketGameTypesRequest

suspend fun fetchHomeBanners(
    viewModel: HomeViewModel,
    buildRequest: MarketGameTypesRequest,
    activity: Activity
) {
    val result = ApiCalls.safeApiCall(MarketGameTypesCall(buildRequest, viewModel.repository))
    when (result) {
        is SuccessResult -> {
            if (Logger.isMainThread()) {
                viewModel.bannerResult.value = result.data!!
            } else {
                viewModel.bannerResult.postValue(result.data!!)
            }
        }
        is ErrorResult -> {
            viewModel.handleErrorResponse(activity, result.exception)
        }
        else -> ToastUtils.showToast(activity, if (result is WarningResult) result.message else "not working")
    }
}
