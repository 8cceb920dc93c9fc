package com.bririzo.fragments

import android.app.DatePickerDialog
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.emoji2.text.AppContext
import androidx.recyclerview.widget.RecyclerView
import app.api.ApiCallErrorHandlerBidGameResults
import app.api.ApiCallErrorHandlerBidList
import app.request.BidGameResultsRequest
import app.request.BidListRequest
import com.bririzo.activity.AuthFixture
import com.bririzo.activity.DashFixture
import com.bririzo.activity.DashboardActivity
import com.bririzo.com.R
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import server.StandInServer
import tools.TestEnv
import tools.TestEnv.idleUntil
import java.time.LocalDate
import java.util.Locale

/** The my-bids menu, bid history with filters and pages, game results by date. */
@RunWith(RobolectricTestRunner::class)
class MyBidsTest {
    private lateinit var server: StandInServer

    @Before fun start() {
        server = TestEnv.startServer()
        MyBidHistoryFragment.searchKeyword = ""
    }

    @After fun stop() {
        server.stop()
        MyBidHistoryFragment.searchKeyword = ""
    }

    /** Places [count] bids of [points] each on "All Day" (market 5) for [session], straight on the server. */
    private fun bid(token: String, count: Int, session: String, points: Int = 10) {
        val list = JSONArray()
        repeat(count) { list.put(JSONObject().put("digit", (it % 10).toString()).put("point", points).put("market_game_session", session)) }
        val answer = AuthFixture.call("placeBid", JSONObject().put("market_id", 5).put("market_game_type", "SINGLE_DIGIT")
            .put("bid_list", list).put("total_bid_amount", count * points), token)
        check(answer.optBoolean("status")) { answer.toString() }
    }

    private fun openHistory(): Pair<DashboardActivity, MyBidHistoryFragment> {
        val a = DashFixture.open()
        a.navController.navigate(R.id.bidHistoryFragment)
        idleUntil { DashFixture.current(a) is MyBidHistoryFragment }
        return a to DashFixture.current(a) as MyBidHistoryFragment
    }

    private fun list(f: MyBidHistoryFragment): RecyclerView = f.binding.rclMyBidHistory

    private fun text(row: View, id: Int) = row.findViewById<TextView>(id).text.toString()

    @Test
    fun myBidsMenuOpensHistoryAndResults() {
        DashFixture.loggedIn()
        val a = DashFixture.open()
        a.navController.navigate(R.id.myBidFragment)
        idleUntil { DashFixture.current(a) is MyBidFragment }
        val menu = DashFixture.current(a).requireView().findViewById<RecyclerView>(R.id.rclMyBids)
        assertEquals(2, DashFixture.rows(menu))
        DashFixture.tapRow(menu, 0)
        assertTrue(idleUntil { DashFixture.current(a) is MyBidHistoryFragment })
        a.navController.popBackStack()
        idleUntil { DashFixture.current(a) is MyBidFragment }
        val menu2 = DashFixture.current(a).requireView().findViewById<RecyclerView>(R.id.rclMyBids)
        DashFixture.tapRow(menu2, 1)
        assertTrue(idleUntil { DashFixture.current(a) is MyBidGameResultsFragment })
    }

    @Test
    fun bidHistoryShowsPlacedBidsAndMarkets() {
        val token = DashFixture.loggedIn(balance = 1000)
        bid(token, 1, "Open", points = 25)
        val (a, f) = openHistory()
        assertTrue(idleUntil { DashFixture.rows(list(f)) == 1 && f.marketList.size == 5 })
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.img_filter).visibility)
        DashFixture.layout(list(f))
        val row = list(f).findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("All Day", text(row, R.id.myBidTitle))
        assertEquals("25", text(row, R.id.txtMyBidPoints))
        assertEquals("0", text(row, R.id.txtMyBidDigit))
        assertEquals("Pending", text(row, R.id.txtStatus))
        assertEquals(LocalDate.now().toString(), text(row, R.id.txtBidDate))
    }

    @Test
    fun filterBySessionAndMarket() {
        val token = DashFixture.loggedIn(balance = 1000)
        bid(token, 1, "Open")
        bid(token, 2, "Close")
        val (a, f) = openHistory()
        assertTrue(idleUntil { DashFixture.rows(list(f)) == 3 && f.marketList.size == 5 })
        a.findViewById<View>(R.id.img_filter).performClick()
        var d = DashFixture.dialog()!!
        d.findViewById<CheckBox>(R.id.chkClose).isChecked = true
        d.findViewById<View>(R.id.btnSetFilter).performClick()
        assertTrue(idleUntil { DashFixture.rows(list(f)) == 2 })
        assertEquals("Close", f.sessionFilter)
        // a market without bids: no rows; its tick is a whole id in the filter
        a.findViewById<View>(R.id.img_filter).performClick()
        d = DashFixture.dialog()!!
        val markets = d.findViewById<RecyclerView>(R.id.recyclerViewMarketList)
        DashFixture.layout(markets)
        markets.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<CheckBox>(R.id.chkMarketName).isChecked = true
        d.findViewById<View>(R.id.btnSetFilter).performClick()
        assertTrue(idleUntil { DashFixture.rows(list(f)) == 0 })
        assertEquals("1", MyBidHistoryFragment.searchKeyword)
        // untick it, tick Open again and "All Day": all three rows
        a.findViewById<View>(R.id.img_filter).performClick()
        d = DashFixture.dialog()!!
        val markets2 = d.findViewById<RecyclerView>(R.id.recyclerViewMarketList)
        DashFixture.layout(markets2)
        val first = markets2.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<CheckBox>(R.id.chkMarketName)
        assertTrue(first.isChecked)
        first.isChecked = false
        markets2.findViewHolderForAdapterPosition(4)!!.itemView.findViewById<CheckBox>(R.id.chkMarketName).isChecked = true
        d.findViewById<CheckBox>(R.id.chkClose).isChecked = true
        d.findViewById<CheckBox>(R.id.chkOpen).isChecked = true
        d.findViewById<View>(R.id.btnSetFilter).performClick()
        assertTrue(idleUntil { DashFixture.rows(list(f)) == 3 })
        assertEquals("5", MyBidHistoryFragment.searchKeyword)
        assertTrue(DashFixture.dialog() == null)
    }

    @Test
    fun historyPagesForwardAndBack() {
        val token = DashFixture.loggedIn(balance = 1000)
        bid(token, 10, "Open")
        bid(token, 2, "Close")
        val (_, f) = openHistory()
        assertTrue(idleUntil { DashFixture.rows(list(f)) == 10 })
        f.binding.btnPrevious.performClick()
        assertEquals("No more pages found!!", ShadowToast.getTextOfLatestToast()?.toString())
        assertEquals(1, f.pageNumber)
        f.binding.btnForward.performClick()
        assertTrue(idleUntil { DashFixture.rows(list(f)) == 2 })
        assertEquals(2, f.pageNumber)
        ShadowToast.reset()
        f.binding.btnForward.performClick()
        assertEquals("No more pages found!!", ShadowToast.getTextOfLatestToast()?.toString())
        assertEquals(2, f.pageNumber)
        f.binding.btnPrevious.performClick()
        assertTrue(idleUntil { DashFixture.rows(list(f)) == 10 })
        assertEquals(1, f.pageNumber)        // a filter applied on page 2 shows its page 1, and next goes on to its page 2
        f.binding.btnForward.performClick()
        assertTrue(idleUntil { DashFixture.rows(list(f)) == 2 })
        f.requireActivity().findViewById<View>(R.id.img_filter).performClick()
        DashFixture.dialog()!!.findViewById<View>(R.id.btnSetFilter).performClick()
        assertTrue(idleUntil { DashFixture.rows(list(f)) == 10 })
        assertEquals(1, f.pageNumber)
        f.binding.btnForward.performClick()
        assertTrue(idleUntil { DashFixture.rows(list(f)) == 2 })
    }

    @Test
    fun gameResultsForAPickedDate() {
        val token = DashFixture.loggedIn()
        val a = DashFixture.open()
        a.navController.navigate(R.id.myBidGameResultsFragment)
        idleUntil { DashFixture.current(a) is MyBidGameResultsFragment }
        val f = DashFixture.current(a) as MyBidGameResultsFragment
        val dateView = f.requireView().findViewById<TextView>(R.id.txtSelectDate)
        assertEquals(f.displayDateFormat.format(java.util.Date()), dateView.text.toString())
        assertEquals(LocalDate.now().toString(), f.selectedDateApi)
        val results = f.requireView().findViewById<RecyclerView>(R.id.rclMyBidGameResults)
        dateView.performClick()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        val day = LocalDate.now().minusDays(1)
        picker.updateDate(day.year, day.monthValue - 1, day.dayOfMonth)
        picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick()
        assertTrue(idleUntil { DashFixture.rows(results) == 5 })
        assertEquals(day.toString(), f.selectedDateApi)
        val expected = AuthFixture.call("getBidGameResults", JSONObject().put("date", day.toString()), token)
        DashFixture.layout(results)
        val row = results.findViewHolderForAdapterPosition(0)!!.itemView
        val first = expected.getJSONArray("data").getJSONObject(0)
        assertEquals(first.getString("marketName"), text(row, R.id.txtMyBidGameResultTitle))
        assertEquals(first.getString("result"), text(row, R.id.txtMyBidGameResultDesc))
        assertTrue(AuthFixture.loaderOff())
    }

    @Test
    fun gameResultsAskForTheDayInLatinDigits() {
        DashFixture.loggedIn()
        val a = DashFixture.open()
        val locale = Locale.getDefault()
        Locale.setDefault(Locale.forLanguageTag("ar-EG"))
        try {
            a.navController.navigate(R.id.myBidGameResultsFragment)
            idleUntil { DashFixture.current(a) is MyBidGameResultsFragment }
            assertEquals(LocalDate.now().toString(), (DashFixture.current(a) as MyBidGameResultsFragment).selectedDateApi)
        } finally {
            Locale.setDefault(locale)
        }
    }

    @Test
    fun historyAndResultsRequestsCancelledOnTheWayGiveNoResult() = runBlocking {
        val holder = AppContext().apply { appContext = TestEnv.app }
        val calls = listOf(
            ApiCallErrorHandlerBidList(BidListRequest(1, "", "", ""), holder),
            ApiCallErrorHandlerBidGameResults(BidGameResultsRequest(LocalDate.now().toString()), holder))
        val results = calls.map { call ->
            var result: Any? = null
            launch { cancel(); result = call() }.join()
            result
        }
        assertEquals(listOf(null, null), results)
    }

    @Test
    fun offlineHistoryAndResultsShowTheOkDialog() {
        val token = DashFixture.loggedIn(balance = 1000)
        bid(token, 1, "Open")
        val a = DashFixture.open()
        TestEnv.online(false)
        a.navController.navigate(R.id.bidHistoryFragment)
        idleUntil { DashFixture.current(a) is MyBidHistoryFragment }
        assertEquals(AuthFixture.OFFLINE, AuthFixture.okDialogText())
        DashFixture.dialog()?.dismiss()
        a.navController.navigate(R.id.myBidGameResultsFragment)
        idleUntil { DashFixture.current(a) is MyBidGameResultsFragment }
        assertEquals(AuthFixture.OFFLINE, AuthFixture.okDialogText())
        assertTrue(AuthFixture.loaderOff())
    }
}
