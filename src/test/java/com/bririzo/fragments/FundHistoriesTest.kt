package com.bririzo.fragments

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bririzo.activity.AuthFixture
import com.bririzo.activity.DashFixture
import com.bririzo.activity.DashboardActivity
import com.bririzo.com.R
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.StandInServer
import tools.TestEnv
import tools.TestEnv.idleUntil

/** Deposit history, withdraw history and passbook: rows and paging, 10 a page. */
@RunWith(RobolectricTestRunner::class)
class FundHistoriesTest {
    private lateinit var server: StandInServer
    private lateinit var token: String
    private lateinit var a: DashboardActivity

    @Before fun start() {
        server = TestEnv.startServer()
        FundsFixture.reset()
        // 12 withdrawals of 500 out of 6000, 11 more (pending) deposits: 12 deposits, 12 withdrawals, 13 passbook rows
        token = DashFixture.loggedIn(6000)
        AuthFixture.call("addBankDetails", JSONObject().put("name", "Asha Rao").put("account", "123456789012").put("ifsc", "HDFC0000123"), token)
        repeat(12) { AuthFixture.call("withdraw", JSONObject().put("amount", 500), token) }
        repeat(11) { AuthFixture.call("deposit", JSONObject().put("amount", 100 + it), token) }
        a = DashFixture.open()
    }

    @After fun stop() { server.stop() }

    private fun texts(list: RecyclerView, id: Int): List<String> {
        DashFixture.layout(list)
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(id).text.toString() }
    }

    /** Pages through [list]: page 1 has 10 rows, next → the last [rest], next again and previous at 1 refused. */
    private fun pages(list: RecyclerView, next: View, previous: View, rest: Int) {
        assertTrue(idleUntil { DashFixture.rows(list) == 10 })
        previous.performClick()
        assertEquals("No more pages found!!", AuthFixture.toast())
        next.performClick()
        assertTrue(idleUntil { DashFixture.rows(list) == rest })
        next.performClick()
        assertEquals("No more pages found!!", AuthFixture.toast())
        previous.performClick()
        assertTrue(idleUntil { DashFixture.rows(list) == 10 })
        assertTrue(AuthFixture.loaderOff())
    }

    @Test
    fun depositHistoryListsAndPages() {
        val f = FundsFixture.openCard(a, 3) as FundDepositHistoryFragment
        val list = f.binding.recyclerView
        assertTrue(idleUntil { DashFixture.rows(list) == 10 })
        assertEquals(View.GONE, a.findViewById<View>(R.id.coordinateLayout).visibility)
        val newest = AuthFixture.call("depositHistory", JSONObject(), token).getJSONArray("data").getJSONObject(0)
        assertEquals(newest.getString("transactionId"), texts(list, R.id.txtTransactionId)[0])
        assertEquals("PENDING", texts(list, R.id.txtDepositStatus)[0])
        assertTrue(Regex("\\d\\d/\\d\\d/\\d{4} \\d\\d:\\d\\d:\\d\\d .+").matches(texts(list, R.id.txtDepositDateTime)[0]))
        assertEquals("₹110", texts(list, R.id.txtDepositAmt)[0].removeSuffix(".0"))
        pages(list, f.binding.btnNext, f.binding.btnPrevious, 2)
    }

    @Test
    fun withdrawHistoryListsAndPages() {
        val f = FundsFixture.openCard(a, 4) as FundWithdrawHistoryFragment
        val list = f.binding.rclFundWithdrawHistory
        assertTrue(idleUntil { DashFixture.rows(list) == 10 })
        assertEquals("PENDING", texts(list, R.id.txtWithdrawStatus)[0])
        assertEquals("₹500", texts(list, R.id.txtWithdrawAmt)[0].removeSuffix(".0"))
        assertEquals("HDFC Bank", texts(list, R.id.txtBankName)[0])
        assertEquals("XXXXXX9012", texts(list, R.id.txtAccountNumber)[0])
        pages(list, f.binding.btnNext, f.binding.btnPrevious, 2)
    }

    @Test
    fun passbookListsAndPages() {
        a.navController.navigate(R.id.passBookFragment)
        idleUntil { DashFixture.current(a) is PassbookFragment }
        val f = DashFixture.current(a) as PassbookFragment
        val list = f.binding.rclPassbook
        assertTrue(idleUntil { DashFixture.rows(list) == 10 })
        assertTrue(texts(list, R.id.txtPassbookPerticulars)[0].startsWith("Withdraw request"))
        assertEquals("₹0", texts(list, R.id.txtPassbookCurrentAmount)[0].removeSuffix(".0"))
        assertEquals("₹500", texts(list, R.id.txtPassbookPreviousAmount)[0].removeSuffix(".0"))
        pages(list, f.binding.btnForward, f.binding.btnPrevious, 3)
    }
}
