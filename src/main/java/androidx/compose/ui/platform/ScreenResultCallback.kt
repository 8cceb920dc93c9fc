package androidx.compose.ui.platform

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.market.response.ErrorResponse
import app.network.response.BankDetailsResponse
import app.network.response.DepositHistoryResponse
import app.network.response.GameResultsResponse
import app.network.response.GameTypesResponse
import app.network.response.PassbookResponse
import app.network.response.WithdrawHistoryResponse
import app.ui.adapters.ItemListAdapter
import app.util.Logger
import app.widget.ToastUtils
import cards.MenuItem
import com.bririzo.com.R
import com.bririzo.fragments.AddBankDetailsFragment
import com.bririzo.fragments.AddOrChangeBankDetailsFragment
import com.bririzo.fragments.ChangeBankDetailsFragment
import com.bririzo.fragments.FundDepositHistoryFragment
import com.bririzo.fragments.FundWithdrawHistoryFragment
import com.bririzo.fragments.FundsFragment
import com.bririzo.fragments.HomeDetailFragment
import com.bririzo.fragments.MyBidGameResultsFragment
import com.bririzo.fragments.PassbookFragment

/**
 * The app's result callback (LiveData values and list clicks); [kind] picks the screen.
 * The "fill" kinds hide the loader, then on `status` put the response rows into the screen's list
 * (page count from `meta.rowCount`, 10 a page) or toast the first error.
 * 6 bank accounts, 7 bank account added, 8 bank account changed, 9 deposit history,
 * 10 withdraw history, 11 funds menu click, 12 game types of a market, 14 game results, 15 passbook.
 */
open class ScreenResultCallback(private val kind: Int, private val host: Any) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        val fragment = host as Fragment
        if (value == null || !fragment.isAdded) return Unit
        when (kind) {
            6 -> {
                val host = host as AddBankDetailsFragment
                val response = value as BankDetailsResponse
                if (answered(response.status, response.error, response.message)) {
                    val list = host.binding.bankDetailsRecyclerView
                    list.layoutManager = LinearLayoutManager(host.requireContext())
                    list.adapter = ItemListAdapter(ArrayList<Any?>(response.data ?: emptyList<Any?>()), 0)
                }
            }
            7 -> {
                val host = host as AddOrChangeBankDetailsFragment
                val response = value as BankDetailsResponse
                if (answered(response.status, response.error, response.message)) {
                    ToastUtils.showToast(host.context, host.getString(R.string.bank_details_saved))
                    AddOrChangeBankDetailsFragment.isSaved = true
                    NavHostFragment.findNavController(host).navigateUp()
                }
            }
            8 -> {
                val host = host as ChangeBankDetailsFragment
                val response = value as BankDetailsResponse
                if (answered(response.status, response.error, response.message)) {
                    ToastUtils.showToast(host.context, host.getString(R.string.bank_details_saved))
                    NavHostFragment.findNavController(host).navigateUp()
                }
            }
            9 -> {
                val host = host as FundDepositHistoryFragment
                val response = value as DepositHistoryResponse
                if (answered(response.status, response.error, response.message)) {
                    host.depositItems.clear()
                    host.depositItems.addAll(response.data ?: emptyList<Any?>())
                    host.pageCount = pages(response.meta?.rowCount)
                    host.binding.recyclerView.adapter?.notifyDataSetChanged()
                }
            }
            10 -> {
                val host = host as FundWithdrawHistoryFragment
                val response = value as WithdrawHistoryResponse
                if (answered(response.status, response.error, response.message)) {
                    host.historyItems.clear()
                    host.historyItems.addAll(response.data ?: emptyList<Any?>())
                    host.pageCount = pages(response.meta?.rowCount)
                    host.binding.rclFundWithdrawHistory.adapter?.notifyDataSetChanged()
                }
            }
            11 -> {
                val host = host as FundsFragment
                val title = (value as MenuItem).title
                val action = when (title) {
                    host.getString(R.string.add_fund_title) -> R.id.action_fundsFragment_to_addFundFragment
                    host.getString(R.string.withdraw_fund_title) -> R.id.action_fundsFragment_to_withdrawFundFragment
                    host.getString(R.string.add_bank_detail_title) -> R.id.action_fundsFragment_to_addBankDetailsFragment
                    host.getString(R.string.fund_deposit_history_title) -> R.id.action_fundsFragment_to_fundDepositHistoryFragment
                    host.getString(R.string.fund_withdraw_history_title) -> R.id.action_fundsFragment_to_fundWithdrawHistoryFragment
                    else -> R.id.action_fundsFragment_to_bankChangesHistoryFragment
                }
                NavHostFragment.findNavController(host).navigate(action)
            }
            12 -> {
                val host = host as HomeDetailFragment
                val response = value as GameTypesResponse
                if (answered(response.status, response.error, response.message)) {
                    host.homeDetailList.clear()
                    host.homeDetailList.addAll(response.data ?: emptyList<GameTypesResponse.Item>())
                    host.homeDetailAdapter.setItems(host.homeDetailList)
                }
            }
            14 -> {
                val host = host as MyBidGameResultsFragment
                val response = value as GameResultsResponse
                if (answered(response.status, response.error, response.message)) {
                    host.resultDetails.clear()
                    host.resultDetails.addAll(response.data ?: emptyList<Any?>())
                    (host.binding.rclMyBidGameResults as RecyclerView).adapter?.notifyDataSetChanged()
                }
            }
            15 -> {
                val host = host as PassbookFragment
                val response = value as PassbookResponse
                if (answered(response.status, response.error, response.message)) {
                    val rows = response.data ?: emptyList()
                    host.transactions.clear()
                    host.dates.clear()
                    host.amounts.clear()
                    host.transactions.addAll(rows)
                    rows.forEach { host.dates.add(it.createdAt); host.amounts.add(it.transactionAmount) }
                    host.pageCount = pages(response.meta?.rowCount)
                    host.binding.rclPassbook.adapter?.notifyDataSetChanged()
                }
            }
        }
        return Unit
    }

    private fun pages(rowCount: Int?): Int = maxOf(1, ((rowCount ?: 0) + 9) / 10)

    /** Hides the loader; false after toasting the first error, else the message, of a refused answer. */
    private fun answered(status: Boolean, error: ErrorResponse?, message: String?): Boolean {
        Logger.setLoaderVisible((host as Fragment).activity, false)
        if (status) return true
        val context = host.context ?: return false
        val errors = error?.error?.errorsPayload?.errors
        ToastUtils.showToast(context, if (!errors.isNullOrEmpty()) errors[0] else message)
        return false
    }
}
