package app.ui.handlers

import android.view.View
import app.network.response.AppSettingsResponse
import app.market.response.BidHistoryResponse
import app.network.response.ProfileResponse
import com.bririzo.activity.DashboardActivity
import com.bririzo.fragments.HomeFragment
import com.google.gson.Gson
import security.CryptoUtils
import utils.TimeUtils

/**
 * Home screen results. 0 market list → rows; 1 app settings → notice text, contact links, settings
 * kept in the session prefs (key "", read by the other screens; the version list under APPVERSIONS,
 * read by login); 2 profile → wallet in the toolbar.
 */
class HomeObserverCallback(private val fragment: HomeFragment, private val kind: Int) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        if (value == null || !fragment.isAdded) return
        fragment.isLoading = false
        when (kind) {
            0 -> {
                val response = value as BidHistoryResponse
                fragment.markets.clear()
                response.data?.let { fragment.markets.addAll(it) }
                fragment.marketAdapter.setItems(fragment.markets)
                fragment.binding.lottieAnimationView.visibility = View.GONE
            }
            1 -> {
                val settings = (value as AppSettingsResponse).data ?: return
                fragment.binding.txtNumber.text = settings.noticeText
                fragment.binding.btnWhatsupRedirect.text = settings.whatsappNumber
                fragment.binding.btnTelegramRedirect.text = settings.telegramName
                fragment.linksEnabled = if (settings.linksEnabled.toString() in setOf("1", "true")) "1" else "0"
                TimeUtils.init(fragment.requireContext())
                TimeUtils.putString("", Gson().toJson(settings))
                settings.appVersions?.let { TimeUtils.putString("APPVERSIONS", CryptoUtils.encodeValue(it.toString())) }
            }
            else -> {
                val profile = (value as ProfileResponse).data ?: return
                (fragment.activity as? DashboardActivity)?.showWalletBalance(profile.walletBalance)
            }
        }
    }
}
