package androidx.emoji2.text

import android.content.Context
import android.content.Intent
import app.api.ApiCallErrorHandlerBidList
import app.api.ApiCallErrorHandlerLogin
import app.api.apiCallLogout
import app.api.apiCallWithId
import app.api.userMobileTakenCallContinuation
import app.api.otpVerifyCallContinuation
import app.api.marketListCallContinuation
import app.request.BidListRequest
import app.request.LoginWithMpinRequest
import app.request.MarketListRequest
import app.request.OtpVerifyRequest
import app.request.UserMobileTakenRequest
import app.request.WalletDepositHistoryRequest
import com.bririzo.api.ApiResult
import com.bririzo.com.R

/** The view models' repository: the application context and the server calls made through it. */
class AppContext {
    lateinit var appContext: Context
    val context: Context get() = appContext

    /** Signs out after the server refused the token. */
    fun logout() = signOut(this)

    suspend fun accountRecovery(request: UserMobileTakenRequest): ApiResult = userMobileTakenCallContinuation(request, this)
    suspend fun marketBidsHistory(request: MarketListRequest): ApiResult = marketListCallContinuation(request, this)
    suspend fun myBidsHistory(request: BidListRequest): ApiResult = ApiCallErrorHandlerBidList(request, this)()
    suspend fun passbook(request: WalletDepositHistoryRequest): ApiResult = apiCallWithId(request, this)
    suspend fun country(): ApiResult = apiCallLogout(this)
    suspend fun verifyOtp(request: OtpVerifyRequest): ApiResult = otpVerifyCallContinuation(request, this)
    suspend fun sentOtp(request: LoginWithMpinRequest): ApiResult = ApiCallErrorHandlerLogin(request, this)()

    companion object {
        /** Drops the token and the logged-in flag (mobile, user name and MPIN stay) and opens the login screen. */
        @JvmStatic fun signOut(h: AppContext) {
            val context = h.context
            context.getSharedPreferences(context.getString(R.string.app_name), Context.MODE_PRIVATE).edit()
                .remove("user_token").remove("is_logged_in").apply()
            val intent = Intent().setClassName(context, "com.bririzo.activity.LoginWithOtpActivity")
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            context.startActivity(intent)
        }
    }
}
