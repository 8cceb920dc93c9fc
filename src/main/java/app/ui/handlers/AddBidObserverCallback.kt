package app.ui.handlers

import app.network.response.AppSettingsResponse
import app.network.response.GameSettingsResponse
import app.network.response.PlaceBidResponse
import app.network.response.ProfileResponse
import app.util.Logger
import app.widget.ToastUtils
import com.bririzo.activity.DashboardActivity
import com.bririzo.fragments.AddBidFragment

/**
 * Add-bid screen results. 0 game settings → valid numbers and panel groups; 1 bids placed → message,
 * lines cleared, new wallet balance; 2 app settings → bidding switch, with the wallet and user id
 * of the loaded profile.
 */
class AddBidObserverCallback(private val fragment: AddBidFragment, private val kind: Int) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        if (value == null || !fragment.isAdded) return
        when (kind) {
            0 -> {
                Logger.setLoaderVisible(fragment.activity, false)
                val settings = (value as GameSettingsResponse).data ?: return
                fragment.allOptions = ArrayList(settings.options ?: emptyList())
                val groups = settings.panelGroups ?: emptyList()
                fragment.panelOptions = groups.flatten()
                fun group(i: Int): List<String> = groups.getOrNull(i) ?: emptyList()
                fragment.panaBucket01 = group(0); fragment.panaBucket02 = group(1); fragment.panaBucket03 = group(2)
                fragment.panaBucket04 = group(3); fragment.panaBucket05 = group(4); fragment.panaBucket06 = group(5)
                fragment.panaBucket07 = group(6); fragment.panaBucket08 = group(7); fragment.panaBucket09 = group(8)
                fragment.panaBucket10 = group(9); fragment.panaBucket11 = group(10); fragment.panaBucket12 = group(11)
                fragment.panaBucket13 = group(12); fragment.panaBucket14 = group(13); fragment.panaBucket15 = group(14)
                fragment.panaBucket16 = group(15); fragment.panaBucket17 = group(16); fragment.panaBucket18 = group(17)
                fragment.panaBucket19 = group(18); fragment.panaBucket20 = group(19); fragment.panaBucket21 = group(20)
                fragment.panaBucket22 = group(21); fragment.panaBucket23 = group(22); fragment.panaBucket24 = group(23)
                fragment.panaBucket25 = group(24); fragment.panaBucket26 = group(25); fragment.panaBucket27 = group(26)
                fragment.panaBucket28 = group(27); fragment.panaBucket29 = group(28); fragment.panaBucket30 = group(29)
                fragment.panaBucket31 = group(30); fragment.panaBucket32 = group(31); fragment.panaBucket33 = group(32)
                fragment.panaBucket34 = group(33); fragment.panaBucket35 = group(34)
            }
            1 -> {
                // The last result stays in the LiveData: with no lines pending it is an old one.
                if (fragment.bids.isEmpty()) return
                Logger.setLoaderVisible(fragment.activity, false)
                val response = value as PlaceBidResponse
                ToastUtils.showToast(fragment.requireContext(), response.message)
                fragment.bids.clear()
                fragment.bidAdapter.replaceItems(fragment.bids)
                fragment.updateBidsVisibility()
                fragment.updateTotals()
                response.data?.let {
                    fragment.walletBalance = it.walletBalance
                    (fragment.activity as? DashboardActivity)?.showWalletBalance(it.walletBalance)
                }
            }
            else -> {
                val settings = (value as AppSettingsResponse).data ?: return
                fragment.bidActive = if (settings.bidActive.toString() in setOf("1", "true")) "1" else "0"
                val profile = (fragment.homeViewModel.profileResult.value as? ProfileResponse)?.data
                if (profile != null) {
                    fragment.walletBalance = profile.walletBalance
                    fragment.userId = profile.userId.toString()
                }
            }
        }
    }
}
