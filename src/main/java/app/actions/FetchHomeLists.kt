package app.actions

import aa.ApiCalls
import android.app.Activity
import com.bririzo.api.ErrorResult
import com.bririzo.api.SuccessResult
import com.bririzo.api.WarningResult
import com.bririzo.viewmodel.HomeViewModel
import app.api.MarketGameSettingsCall
import k9.Logger
import l7.ToastUtils
import app.request.MarketGameSettingsRequest

suspend fun fetchHomeLists(
    viewModel: HomeViewModel,
    buildRequest: MarketGameSettingsRequest,
    activity: Activity
) {
    val result = ApiCalls.safeApiCall(MarketGameSettingsCall(buildRequest, viewModel.repository))
    when (result) {
        is SuccessResult -> {
            if (Logger.isMainThread()) {
                viewModel.gameListResult.value = result.data!!
            } else {
                viewModel.gameListResult.postValue(result.data!!)
            }
        }
        is ErrorResult -> {
            viewModel.handleErrorResponse(activity, result.exception)
        }
        else -> ToastUtils.showToast(activity, if (result is WarningResult) result.message else "not working")
    }
}
