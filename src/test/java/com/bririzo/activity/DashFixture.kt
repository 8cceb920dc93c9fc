package com.bririzo.activity

import android.app.Dialog
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import org.json.JSONObject
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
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
        a.supportFragmentManager.findFragmentById(com.bririzo.com.R.id.navHostFragment)!!.childFragmentManager.primaryNavigationFragment!!

    fun rows(list: RecyclerView): Int = list.adapter?.itemCount ?: 0

    /** Lays the list out and taps row [i]. */
    fun tapRow(list: RecyclerView, i: Int) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        list.findViewHolderForAdapterPosition(i)!!.itemView.performClick()
    }

    fun dialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
}
