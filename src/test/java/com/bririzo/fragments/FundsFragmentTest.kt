package com.bririzo.fragments

import android.widget.TextView
import com.bririzo.activity.DashFixture
import com.bririzo.com.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.StandInServer
import tools.TestEnv

@RunWith(RobolectricTestRunner::class)
class FundsFragmentTest {
    private lateinit var server: StandInServer

    @Before fun start() { server = TestEnv.startServer(); FundsFixture.reset() }
    @After fun stop() { server.stop() }

    @Test
    fun menuShowsSixCardsEachOpeningItsScreen() {
        DashFixture.loggedIn()
        val a = DashFixture.open()
        val menu = FundsFixture.openFunds(a).binding.recyclerView
        DashFixture.layout(menu)
        assertEquals(6, DashFixture.rows(menu))
        val titles = (0 until 6).map { menu.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.txtMenuCardTitle).text.toString() }
        assertEquals(listOf(R.string.add_fund_title, R.string.withdraw_fund_title, R.string.add_bank_detail_title,
            R.string.fund_deposit_history_title, R.string.fund_withdraw_history_title, R.string.bank_changes_history_title).map { a.getString(it) }, titles)
        val screens = listOf(AddFundFragment::class, WithdrawFundFragment::class, AddBankDetailsFragment::class,
            FundDepositHistoryFragment::class, FundWithdrawHistoryFragment::class, BankChangesHistoryFragment::class)
        for ((i, s) in screens.withIndex()) {
            FundsFixture.reset()
            assertEquals(s, FundsFixture.openCard(a, i)::class)
            a.navController.popBackStack(R.id.homeFragment, false)
            TestEnv.idleUntil { true }
        }
    }
}
