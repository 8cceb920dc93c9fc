package com.bririzo.activity

import android.app.Dialog
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import org.json.JSONObject
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import com.bririzo.com.R
import com.bririzo.fragments.AddBidFragment
import com.bririzo.fragments.HomeDetailFragment
import server.StandInServer
import tools.TestEnv

/** Set-up for the dashboard tests: a logged-in user with money in the wallet, the dashboard open. */
object DashFixture {
    /** Registers a user on the server, gives it [balance] through a paid deposit, saves its session. */
    fun loggedIn(balance: Long = 0): String {
        val token = AuthFixture.registerOnServer()
        if (balance > 0) {
            val txn = AuthFixture.call("deposit", JSONObject().put("amount", balance), token)
                .getJSONObject("data").getString("transactionId")
            val signed = AuthFixture.NAME + AuthFixture.MOBILE + txn + balance + "SUCCESS" + "Bearer " + token
            AuthFixture.call("updatePaymentStatus", JSONObject().put("transaction_id", txn).put("status", "SUCCESS")
                .put("amount", balance).put("request_id", adler32(signed)), token)
        }
        AuthFixture.saveUser()
        TestEnv.prefs().edit().putString("user_token", token).putBoolean("is_logged_in", true).commit()
        return token
    }

    private fun adler32(s: String): Int {
        var low = 1
        var high = 0
        for (c in s) {
            low = (c.code + low) % 65521
            high = (high + low) % 65521
        }
        return high shl 16 or low
    }

    fun wallet(token: String): Double =
        AuthFixture.call("getAllRequestsForDevice", JSONObject(), token).getJSONObject("data").getDouble("walletBalance")

    lateinit var controller: ActivityController<DashboardActivity>

    fun open(): DashboardActivity {
        controller = Robolectric.buildActivity(DashboardActivity::class.java).setup()
        return controller.get()
    }

    /** The fragment the nav host shows now. */
    fun current(a: DashboardActivity): Fragment =
        a.supportFragmentManager.findFragmentById(R.id.navHostFragment)!!.childFragmentManager.primaryNavigationFragment!!

    fun rows(list: RecyclerView): Int = list.adapter?.itemCount ?: 0

    /** Lays the list out and taps row [i]. */
    fun tapRow(list: RecyclerView, i: Int) {
        layout(list)
        list.findViewHolderForAdapterPosition(i)!!.itemView.performClick()
    }

    fun layout(list: RecyclerView) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
    }

    fun dialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    /** Puts the server's market [index] (0 = Morning Star) out of bids for today. */
    fun closeMarket(server: StandInServer, index: Int) {
        val f = StandInServer::class.java.getDeclaredField("markets").apply { isAccessible = true }
        val m = (f.get(server) as List<*>)[index]!!
        for (n in listOf("open", "close")) m.javaClass.getDeclaredField(n).apply { isAccessible = true }.set(m, "00:00")
    }

    /** The home list once loaded; row 4 is "All Day" (open for bids until 23:59). */
    fun marketList(a: DashboardActivity): RecyclerView {
        val list = a.findViewById<RecyclerView>(R.id.recycler_view_market)
        check(TestEnv.idleUntil { rows(list) == 5 })
        return list
    }

    /** Home → "All Day" → the game type at [type] (server order: 0 single digit … 11 odd-even). */
    fun openGame(a: DashboardActivity, type: Int): AddBidFragment {
        tapRow(marketList(a), 4)
        TestEnv.idleUntil { current(a) is HomeDetailFragment }
        val grid = (current(a) as HomeDetailFragment).binding.recyclerViewMarket
        check(TestEnv.idleUntil { rows(grid) == 12 })
        tapRow(grid, type)
        TestEnv.idleUntil { current(a) is AddBidFragment }
        val f = current(a) as AddBidFragment
        check(TestEnv.idleUntil { f.allOptions.isNotEmpty() })
        return f
    }
}
