package app.network

import android.app.Application
import android.content.Context
import androidx.emoji2.text.p_2
import app.api.ApiCallErrorHandlerBidList
import app.api.ApiCallErrorHandlerLogin
import app.api.ApiCallErrorHandlerPlaceBid
import app.api.apiCallWithRequest
import app.api.emptyCallContinuationC
import app.api.emptyCallContinuationD
import app.api.emptyCallContinuationE
import app.api.emptyCallContinuationH
import app.api.fetch
import app.network.response.BidListResponse
import app.network.response.DepositResponse
import app.network.response.LoginResponse
import app.network.response.OtpSessionResponse
import app.network.response.PlaceBidResponse
import app.network.response.ProfileResponse
import app.provider.ActivityProvider
import app.request.Bid
import app.request.BidListRequest
import app.request.BidPlaceRequest
import app.request.LoginWithMpinRequest
import app.request.OtpVerifyRequest
import app.request.RegisterRequest
import app.request.UpdatePaymentStatusRequest
import app.request.UserVerifyMobileRequest
import app.request.WalletDepositRequest
import com.bririzo.api.ErrorResult
import com.bririzo.api.SuccessResult
import com.bririzo.api.WarningResult
import com.bririzo.com.R
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import server.StandInServer

/** The app's wrappers against the stand-in server, started in-process on a free port. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ServerRoundTripTest {
    private val server = StandInServer()
    private lateinit var app: Application
    private lateinit var holder: p_2

    @Before fun setUp() {
        app = RuntimeEnvironment.getApplication()
        ActivityProvider.init(app)
        ApiClient.baseUrl = "http://127.0.0.1:${server.start(0)}/"
        ApiClient.reset()
        holder = p_2().apply { a = app }
    }

    @After fun tearDown() {
        server.stop()
        ApiClient.baseUrl = null
        ApiClient.reset()
    }

    private fun prefs() = app.getSharedPreferences(app.getString(R.string.app_name), Context.MODE_PRIVATE)

    private fun <T> success(result: Any): T {
        assertTrue("expected success, got $result", result is SuccessResult)
        @Suppress("UNCHECKED_CAST") return (result as SuccessResult).data as T
    }

    private fun firstError(result: Any): String {
        assertTrue("expected a refusal, got $result", result is ErrorResult)
        return JSONObject((result as ErrorResult).exception!!.string())
            .getJSONObject("error").getJSONObject("errorsPayload").getJSONArray("errors").getString(0)
    }

    /** OTP, verify, register; keeps the token as the app does. */
    private suspend fun register(mobile: String, name: String): LoginResponse.Data {
        val otp = success<OtpSessionResponse>(emptyCallContinuationH(UserVerifyMobileRequest(mobile), holder)).data!!
        success<Any>(emptyCallContinuationC(OtpVerifyRequest(mobile, otp.otp, otp.otpSessionId), holder))
        val user = success<LoginResponse>(emptyCallContinuationD(
            RegisterRequest("fcm", mobile, "1234", otp.otp, otp.otpSessionId, "device", name), holder)).data!!
        prefs().edit().putString("user_token", user.token).commit()
        return user
    }

    @Test fun registerThenLoginWithMpin() = runBlocking {
        register("9876543210", "amit")
        val login = success<LoginResponse>(ApiCallErrorHandlerLogin(
            LoginWithMpinRequest("9876543210", "1234", "device", "amit", "fcm"), holder)()).data!!
        assertEquals("amit", login.username)
        assertTrue(login.token!!.isNotEmpty())
        assertEquals("Invalid MPIN", firstError(ApiCallErrorHandlerLogin(
            LoginWithMpinRequest("9876543210", "9999", "device", "amit", "fcm"), holder)()))
    }

    @Test fun wrongOtpIsRefused() = runBlocking {
        val otp = success<OtpSessionResponse>(emptyCallContinuationH(UserVerifyMobileRequest("9000000001"), holder)).data!!
        val wrong = if (otp.otp == "0000") "1111" else "0000"
        assertEquals("Invalid OTP", firstError(emptyCallContinuationC(OtpVerifyRequest("9000000001", wrong, otp.otpSessionId), holder)))
    }

    @Test fun depositChangesBalance() = runBlocking {
        deposit(register("9000000002", "ravi"), 500)
        assertEquals(500.0, success<ProfileResponse>(fetch(holder)).data!!.walletBalance, 0.0)
    }

    @Test fun placedBidShowsInHistory() = runBlocking {
        val user = register("9000000003", "sita")
        deposit(user, 300)
        val bids = arrayListOf<Any>(Bid(100, "5", "Open"))
        val placed = success<PlaceBidResponse>(ApiCallErrorHandlerPlaceBid(
            BidPlaceRequest(bids, "SINGLE_DIGIT", 5, 100, user.userId.toString()), holder)()).data!!
        assertEquals(200.0, placed.walletBalance, 0.0)
        val history = success<BidListResponse>(ApiCallErrorHandlerBidList(BidListRequest(1, "Pending", "", "Open"), holder)())
        assertEquals("5", history.data!!.single().digit)
        assertEquals("Insufficient wallet balance", firstError(ApiCallErrorHandlerPlaceBid(
            BidPlaceRequest(arrayListOf<Any>(Bid(1000, "7", "Open")), "SINGLE_DIGIT", 5, 1000, user.userId.toString()), holder)()))
    }

    @Test fun unknownTokenSignsOut() = runBlocking {
        prefs().edit().putString("user_token", "stale").putString("is_logged_in", "true").commit()
        val result = fetch(holder)
        assertEquals(app.getString(R.string.auto_logout), (result as WarningResult).message)
        assertEquals("", prefs().getString("user_token", ""))
    }

    /** A deposit paid through the payment app: pending, then SUCCESS signed like AddFundFragment. */
    private suspend fun deposit(user: LoginResponse.Data, amount: Int) {
        val txn = success<DepositResponse>(apiCallWithRequest(WalletDepositRequest(amount), holder)).data!!.transactionId!!
        val signed = user.username + user.mobile + txn + amount + "SUCCESS" + "Bearer " + user.token
        var low = 1
        var high = 0
        for (c in signed) { low = (c.code + low) % 65521; high = (high + low) % 65521 }
        val paid = success<DepositResponse>(emptyCallContinuationE(UpdatePaymentStatusRequest("SUCCESS", txn, amount, high shl 16 or low), holder))
        assertEquals("SUCCESS", paid.data!!.status)
    }
}
