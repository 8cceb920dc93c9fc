/*
 * Turns each add-fund response into screen updates, casting the single argument to a deposit
 * response in every branch except kind 2. Kind 1 hands off to an outside payment app. The last
 * branch refreshes the wallet figure and, once the fragment marks the payment done, reschedules
 * its finish task.
 */
package app.ui.handlers

import android.content.Intent
import android.net.Uri
import app.network.response.DepositResponse
import app.utils.PanaGroupUtils as CastChecks
import app.util.Logger
import app.widget.ToastUtils
import com.bririzo.activity.DashboardActivity
import com.bririzo.fragments.AddFundFragment

/**
 * Callbacks for [AddFundFragment]; [kind] picks the branch: 0 deposit status, 1 deposit created
 * (the payment app is opened), 2 receipt, 3 payment status reported.
 */
class AddFundResultHandler(
    val fragment: AddFundFragment,
    val kind: Int
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                CastChecks.checkCast(p1)
                Logger.showProgress(fragment.requireContext(), false)
                val response = p1 as DepositResponse
                // When data or its status is null, the response message is shown instead.
                ToastUtils.showToast(fragment.requireContext(), response.data?.status ?: response.message)
            }

            1 -> {
                CastChecks.checkCast(p1)
                Logger.showProgress(fragment.requireContext(), false)
                // Without data the handler stops here, so no reference is stored and no app is
                // opened.
                val deposit = (p1 as DepositResponse).data ?: return Unit
                // the payment reference sent back with the status, unless the payment app returns its own
                fragment.reference = deposit.transactionId ?: ""
                // ACTION_VIEW lets the system pick an app for the pay URI, and its result comes
                // back to the fragment with request code 0.
                fragment.startActivityForResult(Intent(Intent.ACTION_VIEW, Uri.parse(deposit.payUri)), 0)
            }

            2 -> {
                CastChecks.checkCast(p1)
                Logger.showProgress(fragment.requireContext(), false)
            }

            else -> {
                CastChecks.checkCast(p1)
                Logger.showProgress(fragment.requireContext(), false)
                val response = p1 as DepositResponse
                ToastUtils.showToast(fragment.requireContext(), response.message)
                val balance = response.data?.walletBalance ?: 0.0
                // A balance of 150.5 shows as ₹150.5, and a missing one shows as ₹0.0.
                fragment.binding.txtWalletAmount.text = "₹$balance"
                (fragment.activity as? DashboardActivity)?.showWalletBalance(balance)
                if (fragment.isPaymentDone) {
                    // Removing the pending task before posting leaves only one finish task queued,
                    // so a repeated status report restarts the delay rather than adding a second
                    // run.
                    fragment.handler.removeCallbacks(fragment.finishRunnable)
                    fragment.handler.postDelayed(fragment.finishRunnable, fragment.delayMillis)
                }
            }
        }
        return Unit
    }
}
