/*
 * Handles the withdraw screen's replies. Kind 0 confirms the request, clears the amount entry and
 * refreshes the balance on the screen and in the host activity. Any other kind only calls
 * CastChecks.checkCast.
 */
package app.ui.handlers

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import app.network.response.WithdrawResponse
import app.utils.PanaGroupUtils as CastChecks
import app.util.Logger
import app.widget.ToastUtils
import com.bririzo.activity.DashboardActivity
import com.bririzo.com.R
import com.bririzo.fragments.WithdrawFundFragment

/**
 * Callbacks for [WithdrawFundFragment]; [kind] picks the branch: 0 withdraw request sent,
 * 1 withdraw history (nothing posts it on this screen).
 */
class WithdrawResultHandler(
    val fragment: WithdrawFundFragment,
    val kind: Int
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                CastChecks.checkCast(p1)
                Logger.showProgress(fragment.requireContext(), false)
                val response = p1 as WithdrawResponse
                ToastUtils.showToast(fragment.requireContext(), fragment.getString(R.string.withdraw_request_sent))
                (fragment.binding.amountInput as AppCompatEditText).setText("")
                // A balance of 250.0 shows as ₹250.0, and a missing one shows as ₹0.0. The host is
                // updated only when it is a DashboardActivity.
                val balance = response.data?.walletBalance ?: 0.0
                (fragment.binding.txtWalletAmount as AppCompatTextView).text = "₹$balance"
                (fragment.activity as? DashboardActivity)?.showWalletBalance(balance)
            }

            else -> {
                CastChecks.checkCast(p1)
            }
        }
        return Unit
    }
}
