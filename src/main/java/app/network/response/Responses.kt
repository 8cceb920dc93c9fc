package app.network.response

import app.market.response.ErrorResponse
import app.market.response.Meta

/** The envelope every server answer shares; `data` is the payload of the call. */
open class ApiEnvelope<T> {
    @JvmField var status: Boolean = false
    @JvmField var message: String? = null
    @JvmField var errorCode: String? = null
    @JvmField var error: ErrorResponse? = null
    @JvmField var meta: Meta? = null
    @JvmField var data: T? = null
}

/** An answer whose payload nobody reads (checks, logout, settings saved). */
class Envelope : ApiEnvelope<Any>()

/** loginWithMpin, register: the session token and the profile. */
class LoginResponse : ApiEnvelope<LoginResponse.Data>() {
    class Data {
        @JvmField var token: String? = null
        @JvmField var userId: Int = 0
        @JvmField var username: String? = null
        @JvmField var mobile: String? = null
        @JvmField var walletBalance: Double = 0.0
    }
}

/** verifyUserMobile: the OTP session and its code. */
class OtpSessionResponse : ApiEnvelope<OtpSessionResponse.Data>() {
    class Data {
        @JvmField var otpSessionId: String? = null
        @JvmField var otp: String? = null
    }
}

/** fetch: the app settings (notice, contacts, fund limits, switches, rules, game rates). */
class AppSettingsResponse : ApiEnvelope<AppSettingsResponse.Data>() {
    class Data {
        @JvmField var noticeText: String? = null
        @JvmField var whatsappNumber: String? = null
        @JvmField var telegramName: String? = null
        @JvmField var linksEnabled: Boolean = false
        @JvmField var depositActive: Boolean = false
        @JvmField var minDeposit: Int = 0
        @JvmField var maxDeposit: Int = 0
        @JvmField var withdrawActive: Boolean = false
        @JvmField var minWithdraw: Int = 0
        @JvmField var bidActive: Boolean = false
        @JvmField var rulesHtml: String? = null
        @JvmField var withdrawRulesHtml: String? = null
        @JvmField var chartsUrl: String? = null
        @JvmField var gameRates: ArrayList<GameRate>? = null
        /** Version name → {url, next_version, is_force_update}: what login's update check reads. */
        @JvmField var appVersions: com.google.gson.JsonObject? = null
    }

    /** group: JACKPOT, STARLINE or ALL. */
    class GameRate {
        @JvmField var name: String? = null
        @JvmField var value: String? = null
        @JvmField var group: String? = null
    }
}

/** getAllRequestsForDevice: the profile and the wallet balance. */
class ProfileResponse : ApiEnvelope<ProfileResponse.Data>() {
    class Data {
        @JvmField var userId: Int = 0
        @JvmField var username: String? = null
        @JvmField var mobile: String? = null
        @JvmField var walletBalance: Double = 0.0
    }
}

/** getBidList: one page of the user's bids; meta.rowCount = all matching bids. */
class BidListResponse : ApiEnvelope<ArrayList<BidListResponse.Item>>() {
    class Item {
        @JvmField var bidId: Int = 0
        @JvmField var marketName: String? = null
        @JvmField var gameType: String? = null
        @JvmField var digit: String? = null
        @JvmField var point: Int = 0
        @JvmField var session: String? = null
        @JvmField var status: String? = null
        @JvmField var createdAt: String? = null
    }
}

/** getBidGameResults: the declared results of a date. */
class GameResultsResponse : ApiEnvelope<ArrayList<GameResultsResponse.Item>>() {
    class Item {
        @JvmField var marketName: String? = null
        @JvmField var result: String? = null
        @JvmField var openTime: String? = null
        @JvmField var closeTime: String? = null
    }
}

/** placeBid: the balance after the bids and their ids. */
class PlaceBidResponse : ApiEnvelope<PlaceBidResponse.Data>() {
    class Data {
        @JvmField var walletBalance: Double = 0.0
        @JvmField var bidIds: ArrayList<Int>? = null
    }
}

/** getMarketGameTypes: the games of a market. */
class GameTypesResponse : ApiEnvelope<ArrayList<GameTypesResponse.Item>>() {
    class Item {
        @JvmField var id: Int = 0
        @JvmField var name: String? = null
        @JvmField var key: String? = null
    }
}

/** getMarketGameSettings: the numbers a game takes. */
class GameSettingsResponse : ApiEnvelope<GameSettingsResponse.Data>() {
    class Data {
        @JvmField var gameType: String? = null
        @JvmField var options: ArrayList<String>? = null
        @JvmField var panelGroups: ArrayList<ArrayList<String>>? = null
    }
}

/** loadData: the user's switches, "0" or "1". */
class UserSettingsResponse : ApiEnvelope<UserSettingsResponse.Data>() {
    class Data {
        @JvmField var ACTIVE_LANGUAGE: String? = null
        @JvmField var GAME_NOTIFICATION: String? = null
        @JvmField var MAIN_NOTIFICATION: String? = null
    }
}

/** loadDetails, addBankDetails, updateRequest: the user's bank accounts. */
class BankDetailsResponse : ApiEnvelope<ArrayList<BankDetailsResponse.Item>>() {
    class Item {
        @JvmField var id: Int = 0
        @JvmField var name: String? = null
        @JvmField var account: String? = null
        @JvmField var ifsc: String? = null
        @JvmField var bankName: String? = null
        @JvmField var active: Boolean = false
    }
}

/** deposit, depositStatus, updatePaymentStatus: one deposit transaction. */
class DepositResponse : ApiEnvelope<DepositResponse.Data>() {
    class Data {
        @JvmField var transactionId: String? = null
        @JvmField var amount: Int = 0
        @JvmField var status: String? = null
        @JvmField var payUri: String? = null
        @JvmField var walletBalance: Double = 0.0
    }
}

/** depositHistory: one page of deposits, newest first. */
class DepositHistoryResponse : ApiEnvelope<ArrayList<DepositHistoryResponse.Item>>() {
    class Item {
        @JvmField var orderId: Int = 0
        @JvmField var transactionId: String? = null
        @JvmField var amount: Int = 0
        @JvmField var createdAt: String? = null
        @JvmField var mode: String? = null
        @JvmField var requestType: String? = null
        @JvmField var status: String? = null
    }
}

/** withId: one page of the passbook, newest first. */
class PassbookResponse : ApiEnvelope<ArrayList<PassbookResponse.Item>>() {
    class Item {
        @JvmField var particulars: String? = null
        @JvmField var previousAmount: Double = 0.0
        @JvmField var transactionAmount: Double = 0.0
        @JvmField var currentAmount: Double = 0.0
        @JvmField var createdAt: String? = null
    }
}

/** withdraw: the withdraw request and the balance after it. */
class WithdrawResponse : ApiEnvelope<WithdrawResponse.Data>() {
    class Data {
        @JvmField var requestId: Int = 0
        @JvmField var amount: Long = 0
        @JvmField var status: String? = null
        @JvmField var walletBalance: Double = 0.0
    }
}

/** submitRequest: one page of withdraw requests, newest first. */
class WithdrawHistoryResponse : ApiEnvelope<ArrayList<WithdrawHistoryResponse.Item>>() {
    class Item {
        @JvmField var fundId: Int = 0
        @JvmField var amount: Long = 0
        @JvmField var createdAt: String? = null
        @JvmField var mode: String? = null
        @JvmField var requestType: String? = null
        @JvmField var status: String? = null
        @JvmField var name: String? = null
        @JvmField var account: String? = null
        @JvmField var bankName: String? = null
        @JvmField var ifsc: String? = null
    }
}
