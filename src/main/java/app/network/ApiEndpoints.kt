package app.network

import app.market.response.BidHistoryResponse
import app.network.response.AppSettingsResponse
import app.network.response.BankDetailsResponse
import app.network.response.BidListResponse
import app.network.response.DepositHistoryResponse
import app.network.response.DepositResponse
import app.network.response.Envelope
import app.network.response.GameResultsResponse
import app.network.response.GameSettingsResponse
import app.network.response.GameTypesResponse
import app.network.response.LoginResponse
import app.network.response.OtpSessionResponse
import app.network.response.PassbookResponse
import app.network.response.PlaceBidResponse
import app.network.response.ProfileResponse
import app.network.response.UserSettingsResponse
import app.network.response.WithdrawHistoryResponse
import app.network.response.WithdrawResponse
import app.request.BankDetailsRequest
import app.request.BidGameResultsRequest
import app.request.BidListRequest
import app.request.BidPlaceRequest
import app.request.LoginWithMpinRequest
import app.request.MarketGameSettingsRequest
import app.request.MarketGameTypesRequest
import app.request.MarketListRequest
import app.request.OtpVerifyRequest
import app.request.RegisterRequest
import app.request.SaveSettingsRequest
import app.request.UpdatePaymentStatusRequest
import app.request.UserMobileTakenRequest
import app.request.UserNameTakenRequest
import app.request.UserVerifyMobileRequest
import app.request.WalletDepositHistoryRequest
import app.request.WalletDepositRequest
import app.request.WalletDepositStatusRequest
import app.request.WalletWithdrawHistoryRequest
import app.request.WalletWithdrawRequest
import com.example.bidmanagement.api.response.BankChangesHistoryResponse
import retrofit2.http.Body
import retrofit2.http.POST

/** Every server call of the app: POST api/<method name>, the request as the JSON body. */
interface ApiEndpoints {
    @POST("api/loginWithMpin") suspend fun loginWithMpin(@Body request: LoginWithMpinRequest): LoginResponse
    @POST("api/checkUserName") suspend fun checkUserName(@Body request: UserNameTakenRequest): Envelope
    @POST("api/userMobileTaken") suspend fun userMobileTaken(@Body request: UserMobileTakenRequest): Envelope
    @POST("api/verifyUserMobile") suspend fun verifyUserMobile(@Body request: UserVerifyMobileRequest): OtpSessionResponse
    @POST("api/verifyOtp") suspend fun verifyOtp(@Body request: OtpVerifyRequest): Envelope
    @POST("api/register") suspend fun register(@Body request: RegisterRequest): LoginResponse
    @POST("api/logout") suspend fun logout(): Envelope
    @POST("api/fetch") suspend fun fetch(): AppSettingsResponse
    @POST("api/getAllRequestsForDevice") suspend fun getAllRequestsForDevice(): ProfileResponse
    @POST("api/marketList") suspend fun marketList(@Body request: MarketListRequest): BidHistoryResponse
    @POST("api/getBidList") suspend fun getBidList(@Body request: BidListRequest): BidListResponse
    @POST("api/getBidGameResults") suspend fun getBidGameResults(@Body request: BidGameResultsRequest): GameResultsResponse
    @POST("api/placeBid") suspend fun placeBid(@Body request: BidPlaceRequest): PlaceBidResponse
    @POST("api/getMarketGameTypes") suspend fun getMarketGameTypes(@Body request: MarketGameTypesRequest): GameTypesResponse
    @POST("api/getMarketGameSettings") suspend fun getMarketGameSettings(@Body request: MarketGameSettingsRequest): GameSettingsResponse
    @POST("api/loadData") suspend fun loadData(): UserSettingsResponse
    @POST("api/loadDetails") suspend fun loadDetails(): BankDetailsResponse
    @POST("api/saveSettings") suspend fun saveSettings(@Body request: SaveSettingsRequest): Envelope
    @POST("api/updatePaymentStatus") suspend fun updatePaymentStatus(@Body request: UpdatePaymentStatusRequest): DepositResponse
    @POST("api/deposit") suspend fun deposit(@Body request: WalletDepositRequest): DepositResponse
    @POST("api/depositStatus") suspend fun depositStatus(@Body request: WalletDepositStatusRequest): DepositResponse
    @POST("api/depositHistory") suspend fun depositHistory(@Body request: WalletDepositHistoryRequest): DepositHistoryResponse
    @POST("api/withId") suspend fun withId(@Body request: WalletDepositHistoryRequest): PassbookResponse
    @POST("api/withdraw") suspend fun withdraw(@Body request: WalletWithdrawRequest): WithdrawResponse
    @POST("api/submitRequest") suspend fun submitRequest(@Body request: WalletWithdrawHistoryRequest): WithdrawHistoryResponse
    @POST("api/getBankChangesHistory") suspend fun getBankChangesHistory(): BankChangesHistoryResponse
    @POST("api/updateRequest") suspend fun updateRequest(@Body request: BankDetailsRequest): BankDetailsResponse
    @POST("api/addBankDetails") suspend fun addBankDetails(@Body request: BankDetailsRequest): BankDetailsResponse
}
