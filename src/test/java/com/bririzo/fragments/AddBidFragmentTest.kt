package com.bririzo.fragments

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AddBidBinding
import com.bririzo.activity.AuthFixture
import com.bririzo.activity.DashFixture
import com.bririzo.activity.DashboardActivity
import com.bririzo.com.R
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import server.StandInServer
import tools.TestEnv
import tools.TestEnv.idleUntil

@RunWith(RobolectricTestRunner::class)
class AddBidFragmentTest {
    private lateinit var server: StandInServer
    private lateinit var token: String
    private lateinit var a: DashboardActivity

    @Before fun start() { server = TestEnv.startServer() }
    @After fun stop() { server.stop() }

    private fun open(type: Int, balance: Long = 1000): AddBidFragment {
        token = DashFixture.loggedIn(balance)
        a = DashFixture.open()
        return DashFixture.openGame(a, type)
    }

    /** Back to the game types, then the one at [type], and (if [loaded]) its own numbers. */
    private fun other(type: Int, loaded: Boolean = true): AddBidFragment {
        a.onBackPressedDispatcher.onBackPressed()
        idleUntil { DashFixture.current(a) is HomeDetailFragment }
        DashFixture.tapRow((DashFixture.current(a) as HomeDetailFragment).binding.recyclerViewMarket, type)
        idleUntil { DashFixture.current(a) is AddBidFragment }
        val f = DashFixture.current(a) as AddBidFragment
        if (loaded) check(idleUntil { f.allOptions.isNotEmpty() })
        return f
    }

    private fun input(f: AddBidFragment) = f.binding.addBidLayout as AddBidBinding
    private fun totals(f: AddBidFragment) =
        (f.binding.totalBidView as TextView).text.toString() to (f.binding.bidAmountView as TextView).text.toString()

    /** Types into the fields (null = leave) and presses the add button. */
    private fun add(f: AddBidFragment, number: String? = null, points: String, left: String? = null, right: String? = null) {
        val i = input(f)
        number?.let { i.edittextSingleDigit.setText(it) }
        left?.let { i.edittextOpenDigit.setText(it) }
        right?.let { i.edittextClosePana.setText(it) }
        i.edittextNext.setText(points)
        i.btnAddBid.performClick()
    }

    private fun lines(f: AddBidFragment) = f.bids.map { (it.digit ?: it.sangamDigits) + ":" + it.points }

    private fun serverBids(): List<JSONObject> {
        val data = AuthFixture.call("getBidList", JSONObject().put("per_page", 100), token).getJSONArray("data")
        return (0 until data.length()).map { data.getJSONObject(it) }
    }

    private fun summary(f: AddBidFragment) = run {
        (f.binding.submitButton as View).performClick()
        DashFixture.dialog()!!
    }

    @Test
    fun singleDigitLinesAreSummedSummarisedAndPlaced() {
        val f = open(type = 0, balance = 500)
        assertEquals(10, f.allOptions.size)
        val i = input(f)
        assertEquals("Open", i.selectedOptionText.text.toString())
        add(f, "5", "20")
        add(f, "5", "30")
        add(f, "7", "10")
        assertEquals(listOf("5:50", "7:10"), lines(f))
        assertEquals("2" to "60", totals(f))
        assertEquals("", i.edittextSingleDigit.text.toString())

        val dialog = summary(f)
        assertEquals("All Day", dialog.findViewById<TextView>(R.id.txtBidTitle).text.toString())
        assertEquals("2", dialog.findViewById<TextView>(R.id.textViewTotalBid).text.toString())
        assertEquals("60", dialog.findViewById<TextView>(R.id.textViewBidAmount).text.toString())
        assertEquals("₹500.0", dialog.findViewById<TextView>(R.id.textViewWalletBelence).text.toString())
        assertEquals("₹440.0", dialog.findViewById<TextView>(R.id.textViewBelenceAfterDeduction).text.toString())
        assertEquals(2, dialog.findViewById<RecyclerView>(R.id.recyclerViewBidsDialog).adapter!!.itemCount)
        dialog.findViewById<View>(R.id.btnSubmit).performClick()
        assertTrue(idleUntil { f.bids.isEmpty() })
        assertEquals("Bid placed successfully", AuthFixture.toast())
        assertEquals(440.0, DashFixture.wallet(token), 0.0)
        assertEquals("0" to "0", totals(f))
        assertTrue(idleUntil { (a.findViewById<TextView>(R.id.txtToolbarWallet)).text.contains("440") })
        val placed = serverBids()
        assertEquals(setOf("5" to 50, "7" to 10), placed.map { it.getString("digit") to it.getInt("point") }.toSet())
        assertTrue(placed.all { it.getString("session") == "Open" && it.getString("gameType") == "SINGLE_DIGIT" })
    }

    @Test
    fun jodiSuggestionsPopUpAPickSetsTheNumberAndItsSessionIsPlaced() {
        val f = open(type = 1)
        val i = input(f)
        i.edittextSingleDigit.requestFocus()
        i.edittextSingleDigit.setText("1")
        val popup = f.suggestionPopup!!
        assertTrue(popup.isShowing)
        val suggestions = popup.contentView.findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals(10, DashFixture.rows(suggestions))
        DashFixture.tapRow(suggestions, 2)
        assertNull(f.suggestionPopup)
        assertFalse(popup.isShowing)
        assertEquals("12", i.edittextSingleDigit.text.toString())
        assertTrue(i.edittextNext.hasFocus())
        i.edittextNext.setText("10")
        i.btnAddBid.performClick()
        summary(f).findViewById<View>(R.id.btnSubmit).performClick()
        assertTrue(idleUntil { f.bids.isEmpty() })
        assertEquals(listOf("12" to "DOUBLE"), serverBids().map { it.getString("digit") to it.getString("session") })
    }

    @Test
    fun closeSessionChosenInTheDialogIsPlaced() {
        val f = open(type = 2)
        val i = input(f)
        i.selectedOptionText.performClick()
        val dialog = DashFixture.dialog()!!
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.txtOpenGame).visibility)
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.txtCloseGame).visibility)
        dialog.findViewById<View>(R.id.txtCloseGame).performClick()
        assertFalse(dialog.isShowing)
        assertEquals("Close", i.selectedOptionText.text.toString())
        add(f, "123", "10")
        summary(f).findViewById<View>(R.id.btnSubmit).performClick()
        assertTrue(idleUntil { f.bids.isEmpty() })
        assertEquals(listOf("123" to "Close"), serverBids().map { it.getString("digit") to it.getString("session") })
    }

    @Test
    fun panaAndPointsAreChecked() {
        val f = open(type = 2)
        val i = input(f)
        add(f, "122", "10")
        assertEquals("Invalid Pana", i.edittextSingleDigit.error?.toString())
        add(f, "123", "0")
        assertEquals("Points must be between 1 to 10000", i.edittextNext.error?.toString())
        add(f, "123", "10001")
        assertEquals("Points must be between 1 to 10000", i.edittextNext.error?.toString())
        assertTrue(f.bids.isEmpty())
        add(f, "123", "10000")
        assertEquals(listOf("123:10000"), lines(f))
    }

    @Test
    fun tappedLineIsRemoved() {
        val f = open(type = 1)
        add(f, "12", "10")
        add(f, "34", "15")
        val list = f.binding.bidsRecyclerView as RecyclerView
        DashFixture.tapRow(list, 0)
        assertEquals(listOf("34:15"), lines(f))
        assertEquals("1" to "15", totals(f))
        DashFixture.tapRow(list, 0)
        assertTrue(f.bids.isEmpty())
        assertEquals(View.GONE, (f.binding.submitButton as View).visibility)
    }

    @Test
    fun summaryCancelKeepsLinesAndShortWalletIsRefused() {
        val f = open(type = 0, balance = 100)
        add(f, "3", "150")
        var dialog = summary(f)
        dialog.findViewById<View>(R.id.btnCancel).performClick()
        assertFalse(dialog.isShowing)
        assertEquals(1, f.bids.size)
        summary(f).findViewById<View>(R.id.btnSubmit).performClick()
        dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertNotNull(dialog.findViewById<View>(R.id.btnOk))
        assertNull(dialog.findViewById<View>(R.id.btnSubmit))
        assertNull(dialog.findViewById<View>(R.id.txtMessage)) // the short-wallet dialog, not a plain message
        idleUntil(300) { false }
        assertEquals(100.0, DashFixture.wallet(token), 0.0)
        assertTrue(serverBids().isEmpty())
    }

    @Test
    fun biddingSwitchedOffOrOfflineIsNotSent() {
        server.appSettings["bidActive"] = false
        val f = open(type = 0)
        add(f, "3", "10")
        summary(f).findViewById<View>(R.id.btnSubmit).performClick()
        assertEquals("Bid placing is not active for user.", AuthFixture.toast())
        server.appSettings["bidActive"] = true
        f.bidActive = "1"
        TestEnv.online(false)
        summary(f).findViewById<View>(R.id.btnSubmit).performClick()
        assertEquals(AuthFixture.OFFLINE, AuthFixture.toast())
        idleUntil(300) { false }
        assertTrue(serverBids().isEmpty())
    }

    @Test
    fun oddEvenPlacesFiveSingleDigitsAndKeepsItsMode() {
        val f = open(type = 11)
        val i = input(f)
        i.radioGroup.check(R.id.radioEven)
        add(f, points = "10")
        assertEquals(listOf("0:10", "2:10", "4:10", "6:10", "8:10"), lines(f))
        summary(f).findViewById<View>(R.id.btnSubmit).performClick()
        assertTrue(idleUntil { f.bids.isEmpty() })
        assertEquals("ODD_EVEN", f.gameMode)
        assertTrue(serverBids().all { it.getString("gameType") == "SINGLE_DIGIT" })
        assertEquals(5, serverBids().size)
    }

    @Test
    fun eachPanaModeTakesOnlyItsOwnPanas() {
        var f = open(type = 3) // double pana
        add(f, "123", "10")
        assertEquals("Invalid Pana", input(f).edittextSingleDigit.error?.toString())
        add(f, "112", "10")
        assertEquals(listOf("112:10"), lines(f))
        f = other(4) // triple pana
        add(f, "112", "10")
        assertEquals("Invalid Pana", input(f).edittextSingleDigit.error?.toString())
        add(f, "111", "10")
        assertEquals(listOf("111:10"), lines(f))
        f = other(6) // half sangam B: the pana on the left
        add(f, left = "5", right = "128", points = "10")
        assertEquals("Invalid Pana", input(f).edittextOpenDigit.error?.toString())
        add(f, left = "128", right = "5", points = "10")
        assertEquals(1, f.bids.size)
    }

    @Test
    fun aGameTypeOpenedAfterAnotherHoldsNoneOfItsNumbers() {
        open(type = 4) // triple pana
        server.stop()
        val f = other(6, loaded = false) // half sangam B, whose own numbers never come
        assertTrue(idleUntil { AuthFixture.toast() == "Something went wrong." })
        assertEquals(emptyList<String>(), f.allOptions)
        add(f, left = "111", right = "5", points = "10")
        assertEquals("Invalid Pana", input(f).edittextOpenDigit.error?.toString())
    }

    @Test
    fun sangamLinesJoinTheirNumbers() {
        var f = open(type = 5)
        add(f, left = "5", right = "128", points = "10")
        add(f, left = "5", right = "210", points = "10")
        assertEquals("Invalid Pana", input(f).edittextClosePana.error?.toString())
        assertEquals(listOf("5-128:10"), lines(f))
        val dialog = summary(f)
        DashFixture.layout(dialog.findViewById(R.id.recyclerViewBidsDialog))
        dialog.findViewById<View>(R.id.btnSubmit).performClick()
        assertTrue(idleUntil { f.bids.isEmpty() })
        assertEquals(listOf("5-128"), serverBids().map { it.getString("digit") })

        f = other(7)
        add(f, left = "123", right = "0", points = "10")
        assertTrue(f.bids.isEmpty())
        add(f, left = "123", right = "456", points = "10")
        assertEquals(listOf("123-456:10"), lines(f))
    }

    @Test
    fun motorsAndPanelGroupExpandIntoPanas() {
        var f = open(type = 8)
        add(f, "1230", "10")
        assertEquals(listOf("123:10", "120:10", "130:10", "230:10"), lines(f))
        add(f, "3210", "10")
        assertEquals("Invalid Pana", input(f).edittextSingleDigit.error?.toString())
        summary(f).findViewById<View>(R.id.btnSubmit).performClick()
        assertTrue(idleUntil { f.bids.isEmpty() })
        assertEquals(4, serverBids().size)

        f = other(9)
        add(f, "120", "10")
        assertEquals(listOf("112:10", "110:10", "122:10", "100:10", "220:10", "200:10"), lines(f))
        summary(f).findViewById<View>(R.id.btnSubmit).performClick()
        assertTrue(idleUntil { f.bids.isEmpty() })
        assertEquals(10, serverBids().size)
    }

    @Test
    fun panelGroupSuggestsPanasAndPlacesItsGroup() {
        val f = open(type = 10)
        check(idleUntil { f.panelOptions.isNotEmpty() })
        val i = input(f)
        i.edittextSingleDigit.setText("12")
        val suggestions = f.suggestionPopup!!.contentView.findViewById<RecyclerView>(R.id.recyclerView)
        DashFixture.tapRow(suggestions, 0)
        assertEquals(3, i.edittextSingleDigit.text!!.length)
        val digitSum = i.edittextSingleDigit.text!!.sumOf { c -> c - '0' } % 10
        i.edittextNext.setText("5")
        i.btnAddBid.performClick()
        // every pana whose digits add up to the same (mod 10)
        assertTrue(f.bids.size > 1)
        assertTrue(f.bids.all { it.digit!!.sumOf { c -> c - '0' } % 10 == digitSum })
        val amount = f.bids.size * 5
        assertEquals(amount, (f.binding.bidAmountView as TextView).text.toString().toInt())
        summary(f).findViewById<View>(R.id.btnSubmit).performClick()
        assertTrue(idleUntil { f.bids.isEmpty() })
        assertEquals("Bid placed successfully", AuthFixture.toast())
        assertEquals(1000.0 - amount, DashFixture.wallet(token), 0.0)
    }

    @Test
    fun rowRemovedFromTheSummaryLeavesTheSummaryAndSubmitInStep() {
        val f = open(type = 0, balance = 500)
        add(f, "5", "20")
        add(f, "7", "40")
        val dialog = summary(f)
        DashFixture.tapRow(dialog.findViewById(R.id.recyclerViewBidsDialog), 0)
        assertEquals(listOf("7:40"), lines(f))
        assertEquals(1, dialog.findViewById<RecyclerView>(R.id.recyclerViewBidsDialog).adapter!!.itemCount)
        assertEquals("1", dialog.findViewById<TextView>(R.id.textViewTotalBid).text.toString())
        assertEquals("40", dialog.findViewById<TextView>(R.id.textViewBidAmount).text.toString())
        assertEquals("₹460.0", dialog.findViewById<TextView>(R.id.textViewBelenceAfterDeduction).text.toString())
        dialog.findViewById<View>(R.id.btnSubmit).performClick()
        assertTrue(idleUntil { f.bids.isEmpty() })
        assertEquals(460.0, DashFixture.wallet(token), 0.0)
    }
}
