package com.bririzo.fragments

import android.content.BroadcastReceiver
import android.content.Intent
import android.content.IntentFilter
import android.text.Html
import android.view.View
import android.widget.TextView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.network.response.ProfileResponse
import com.bririzo.activity.AuthFixture
import com.bririzo.activity.DashFixture
import com.bririzo.activity.DashboardActivity
import com.bririzo.com.R
import com.bririzo.viewmodel.HomeViewModel
import androidx.lifecycle.ViewModelProvider
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import server.StandInServer
import tools.TestEnv
import tools.TestEnv.idleUntil

@RunWith(RobolectricTestRunner::class)
class WithdrawFundFragmentTest {
    private lateinit var server: StandInServer
    private lateinit var token: String

    @Before fun start() { server = TestEnv.startServer(); FundsFixture.reset() }
    @After fun stop() { server.stop() }

    private fun open(balance: Long = 0, bank: Boolean = true): Pair<DashboardActivity, WithdrawFundFragment> {
        token = DashFixture.loggedIn(balance)
        if (bank) AuthFixture.call("addBankDetails", JSONObject().put("name", "Asha Rao").put("account", "123456789012")
            .put("ifsc", "SBIN0001234"), token)
        val a = DashFixture.open()
        check(idleUntil { TestEnv.prefs().getString("", "")!!.isNotEmpty() })
        idleUntil { ViewModelProvider(a)[HomeViewModel::class.java].profileResult.value != null }
        return a to FundsFixture.openCard(a, 1) as WithdrawFundFragment
    }

    private fun withdrawals() = AuthFixture.call("submitRequest", JSONObject().put("page", 1), token).getJSONArray("data")

    @Test
    fun openShowsUserWalletWhatsAppAndRules() {
        val (a, f) = open(800)
        val b = f.binding
        assertEquals(View.GONE, a.findViewById<View>(R.id.coordinateLayout).visibility)
        assertTrue((b.txtMobileNumber as TextView).text.toString().contains(AuthFixture.MOBILE))
        assertEquals("₹800.0", (b.txtWalletAmount as TextView).text.toString())
        assertEquals("9999999999", (b.txtWhatsappNumber as TextView).text.toString())
        val rules = AuthFixture.dialogWith(R.id.textView)!!
        assertEquals(a.getString(R.string.terms_and_conditions), rules.findViewById<TextView>(R.id.txtTitle).text.toString())
        assertEquals(View.VISIBLE, rules.findViewById<View>(R.id.txtTitle).visibility)
        assertEquals("Withdrawals are paid to the active bank account.", rules.findViewById<TextView>(R.id.textView).text.toString().trim())
        rules.findViewById<View>(R.id.btnOk).performClick()
        assertTrue(!rules.isShowing)
    }

    @Test
    fun whatsAppOpensWaMeWhenLinksAreOnElseSupport() {
        val (a, f) = open()
        for (v in listOf(f.binding.txtWhatsappNumber, f.binding.imgWhatsapp)) {
            (v as View).performClick()
            val started = shadowOf(a).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, started.action)
            assertEquals("https://wa.me/9999999999", started.dataString)
        }
        val settings = JSONObject(TestEnv.prefs().getString("", "")!!).put("linksEnabled", false)
        TestEnv.prefs().edit().putString("", settings.toString()).commit()
        (f.binding.imgWhatsapp as View).performClick()
        idleUntil { DashFixture.current(a) is SupportFragment }
        assertTrue(DashFixture.current(a) is SupportFragment)
    }

    @Test
    fun withdrawChecksThenDebitsTheWallet() {
        val (a, f) = open(800)
        val field = f.binding.edtWalletWithdrawAmt as TextView
        val send = f.binding.btnSendRequest as View
        for ((amount, message) in listOf("" to "Please enter amount.", "0" to "Amount should be greater then 0.",
                "499" to "Minimum withdraw limit is ₹500")) {
            field.text = amount
            send.performClick()
            assertEquals(message, AuthFixture.toast())
        }
        TestEnv.online(false)
        field.text = "600"
        send.performClick()
        assertEquals(AuthFixture.OFFLINE, AuthFixture.toast())
        assertEquals(0, withdrawals().length())

        TestEnv.online(true)
        send.performClick()
        assertTrue(idleUntil { (f.binding.txtWalletAmount as TextView).text.toString() == "₹200.0" })
        assertEquals(a.getString(R.string.withdraw_request_sent), AuthFixture.toast())
        assertEquals("", field.text.toString())
        assertEquals(200.0, DashFixture.wallet(token), 0.0)
        val w = withdrawals().getJSONObject(0)
        assertEquals(600, w.getInt("amount"))
        assertEquals("PENDING", w.getString("status"))
        assertTrue(AuthFixture.loaderOff())

        field.text = "600" // more than the wallet holds: the server's refusal is shown
        send.performClick()
        assertTrue(idleUntil { AuthFixture.toast() == "Insufficient wallet balance" })
        assertEquals(1, withdrawals().length())
        assertEquals("₹200.0", (f.binding.txtWalletAmount as TextView).text.toString())

        // opened again: the wallet the server last gave, and no message repeats
        a.onBackPressedDispatcher.onBackPressed()
        ShadowToast.reset()
        val again = FundsFixture.openCard(a, 1) as WithdrawFundFragment
        assertEquals("₹200.0", (again.binding.txtWalletAmount as TextView).text.toString())
        idleUntil(300) { false }
        assertNull(AuthFixture.toast())
    }

    @Test
    fun withdrawOffSaysSo() {
        server.appSettings["withdrawActive"] = false
        val (_, f) = open(800)
        (f.binding.edtWalletWithdrawAmt as TextView).text = "600"
        (f.binding.btnSendRequest as View).performClick()
        assertEquals("Wallet withdraw is not active!!", AuthFixture.toast())
    }

    @Test
    fun withdrawBroadcastRefreshesTheWalletAndLeaves() {
        val (a, f) = open(800)
        AuthFixture.call("withdraw", JSONObject().put("amount", 500), token) // paid out elsewhere
        val lbm = LocalBroadcastManager.getInstance(a)
        val receivers = LocalBroadcastManager::class.java.getDeclaredField("mReceivers").apply { isAccessible = true }.get(lbm) as Map<*, *>
        @Suppress("UNCHECKED_CAST")
        val filter = (receivers[f.walletReceiver as BroadcastReceiver] as List<Any>)[0].let {
            it.javaClass.getDeclaredField("filter").apply { isAccessible = true }.get(it) as IntentFilter }
        lbm.sendBroadcastSync(Intent(filter.getAction(0)))
        idleUntil { DashFixture.current(a) is FundsFragment }
        assertTrue(DashFixture.current(a) is FundsFragment)
        val home = ViewModelProvider(a)[HomeViewModel::class.java]
        assertTrue(idleUntil { (home.profileResult.value as ProfileResponse?)?.data?.walletBalance == 300.0 })
    }
}
