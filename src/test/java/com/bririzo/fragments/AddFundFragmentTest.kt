package com.bririzo.fragments

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.NestedScrollView
import app.actions.addFundJob
import app.request.WalletDepositStatusRequest
import com.bririzo.activity.AuthFixture
import com.bririzo.activity.DashFixture
import com.bririzo.activity.DashboardActivity
import com.bririzo.com.R
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowDisplay
import server.StandInServer
import tools.TestEnv
import tools.TestEnv.idleUntil

@RunWith(RobolectricTestRunner::class)
class AddFundFragmentTest {
    private lateinit var server: StandInServer

    @Before fun start() { server = TestEnv.startServer(); FundsFixture.reset() }
    @After fun stop() { server.stop() }

    private fun open(balance: Long = 0): Pair<DashboardActivity, AddFundFragment> {
        DashFixture.loggedIn(balance)
        val a = DashFixture.open()
        check(idleUntil { TestEnv.prefs().getString("", "")!!.isNotEmpty() }) // home stored the app settings
        val f = FundsFixture.openCard(a, 0) as AddFundFragment
        return a to f
    }

    private fun depositDeposits(token: String) =
        AuthFixture.call("depositHistory", JSONObject().put("page", 1), token).getJSONArray("data")

    private fun color(v: View) = (v.background as GradientDrawable).color!!.defaultColor

    @Test
    fun openShowsUserAndWalletAndBackGoesUp() {
        val (a, f) = open(250)
        assertEquals(View.GONE, a.findViewById<View>(R.id.coordinateLayout).visibility)
        assertTrue(f.binding.txtMobileNumber.text.toString().contains(AuthFixture.MOBILE))
        assertEquals("₹250.0", f.binding.txtWalletAmount.text.toString())
        a.onBackPressedDispatcher.onBackPressed()
        idleUntil { DashFixture.current(a) is FundsFragment }
        assertTrue(DashFixture.current(a) is FundsFragment)
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.coordinateLayout).visibility)
    }

    @Test
    fun quickAmountsFillTheFieldAndHighlightTheirChip() {
        val (a, f) = open()
        val b = f.binding
        val chips = listOf(b.btn100 to "100", b.btn200 to "200", b.btn300 to "300", b.btn500 to "500", b.btn1000 to "1000")
        val selected = (a.getDrawable(R.drawable.btn_selected) as GradientDrawable).color!!.defaultColor
        for ((chip, amount) in chips) {
            chip.performClick()
            assertEquals(amount, b.edtWalletDepositAmt.text.toString())
            for ((other, _) in chips) assertEquals(other === chip, color(other) == selected)
        }
    }

    @Test
    fun passbookAndWithdrawLinks() {
        val (a, f) = open()
        f.binding.llPassbook.performClick()
        idleUntil { DashFixture.current(a) is PassbookFragment }
        assertTrue(DashFixture.current(a) is PassbookFragment)
        assertTrue(AddFundFragment.isSubmitting)
        a.onBackPressedDispatcher.onBackPressed()
        idleUntil { DashFixture.current(a) is AddFundFragment }
        (DashFixture.current(a) as AddFundFragment).binding.llWithdraw.performClick()
        idleUntil { DashFixture.current(a) is WithdrawFundFragment }
        assertTrue(DashFixture.current(a) is WithdrawFundFragment)
        assertTrue(AddFundFragment.isRedirecting)
    }

    @Test
    fun depositChecksTheAmountThenOpensThePaymentApp() {
        val (a, f) = open()
        val field = f.binding.edtWalletDepositAmt
        val deposit = f.binding.btnWalletDeposit
        for ((amount, message) in listOf("" to "Please enter amount.", "0" to "Amount should be greater then 0.",
                "99" to "Minimum deposit limit is ₹100", "50001" to "Maximum deposit limit is ₹50000")) {
            field.setText(amount)
            deposit.performClick()
            assertEquals(message, AuthFixture.toast())
        }
        assertNull(shadowOf(a).nextStartedActivityForResult)
        TestEnv.online(false)
        field.setText("300")
        deposit.performClick()
        assertEquals(AuthFixture.OFFLINE, AuthFixture.toast())

        TestEnv.online(true)
        deposit.performClick()
        assertTrue(idleUntil { shadowOf(a).peekNextStartedActivityForResult() != null })
        val started = shadowOf(a).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_VIEW, started.action)
        val txn = started.data!!.getQueryParameter("tr")!!
        assertEquals("300", started.data!!.getQueryParameter("am"))
        assertEquals(txn, f.reference)
        assertTrue(AuthFixture.loaderOff())
    }

    /** A keyboard that hides over 15 % of the screen scrolls the form to its bottom; closed, back to its top. */
    @Test @Config(qualifiers = "h300dp")
    fun keyboardScrollsTheFormDownAndBack() {
        val (a, f) = open()
        val display = shadowOf(ShadowDisplay.getDefaultDisplay())
        fun check(root: View, scroll: NestedScrollView) {
            display.setHeight(root.rootView.height / 2) // the visible frame ends at the keyboard
            scroll.scrollTo(0, 1) // away from where the listener goes
            root.viewTreeObserver.dispatchOnGlobalLayout()
            val end = scroll.getChildAt(0).height - scroll.height
            assertEquals(minOf(scroll.bottom, end), scroll.scrollY)
            display.setHeight(root.rootView.height)
            scroll.scrollTo(0, 1) // away from where the listener goes
            root.viewTreeObserver.dispatchOnGlobalLayout()
            assertEquals(minOf(scroll.top, end), scroll.scrollY)
        }
        check(f.binding.rootLayout, f.binding.scrollView)
        f.binding.llWithdraw.performClick()
        idleUntil { DashFixture.current(a) is WithdrawFundFragment }
        val w = DashFixture.current(a) as WithdrawFundFragment
        check(w.binding.rootLayout as View, w.binding.scrollView as NestedScrollView)
    }

    @Test
    fun depositOffSaysSo() {
        server.appSettings["depositActive"] = false
        val (_, f) = open()
        f.binding.edtWalletDepositAmt.setText("300")
        f.binding.btnWalletDeposit.performClick()
        assertEquals("Wallet deposit is not active!!", AuthFixture.toast())
    }

    /** Deposit of [amount] up to the payment app; returns the started intent. */
    private fun pay(a: DashboardActivity, f: AddFundFragment, amount: String): Intent {
        f.binding.edtWalletDepositAmt.setText(amount)
        f.binding.btnWalletDeposit.performClick()
        check(idleUntil { shadowOf(a).peekNextStartedActivityForResult() != null })
        return shadowOf(a).nextStartedActivityForResult.intent
    }

    @Test
    fun successfulPaymentCreditsTheWalletAndCloses() {
        val (a, f) = open(150)
        val token = TestEnv.prefs().getString("user_token", "")!!
        val paid = pay(a, f, "300")
        val txn = paid.data!!.getQueryParameter("tr")
        shadowOf(a).receiveResult(paid, Activity.RESULT_OK,
            Intent().putExtra("response", "txnId=UPI1&responseCode=00&Status=SUCCESS&txnRef=$txn&ApprovalRefNo=AR9"))
        assertTrue(idleUntil { DashFixture.wallet(token) == 450.0 })
        assertTrue(idleUntil { f.binding.txtWalletAmount.text.toString() == "₹450.0" })
        assertEquals("SUCCESS", depositDeposits(token).getJSONObject(0).getString("status"))
        val passbook = AuthFixture.call("withId", JSONObject().put("page", 1), token).getJSONArray("data")
        assertEquals("Deposit $txn", passbook.getJSONObject(0).getString("particulars"))
        ShadowLooper.idleMainLooper(4, java.util.concurrent.TimeUnit.SECONDS)
        idleUntil { DashFixture.current(a) is FundsFragment }
        assertTrue(DashFixture.current(a) is FundsFragment)

        // opened again: no payment app starts, no message repeats, the wallet is the server's
        ShadowToast.reset()
        val again = FundsFixture.openCard(a, 0) as AddFundFragment
        idleUntil(300) { false }
        assertNull(shadowOf(a).peekNextStartedActivityForResult())
        assertNull(AuthFixture.toast())
        assertEquals("₹450.0", again.binding.txtWalletAmount.text.toString())
    }

    @Test
    fun cancelledOrFailedPaymentIsReportedAsFailed() {
        val (a, f) = open()
        val token = TestEnv.prefs().getString("user_token", "")!!
        for ((code, response, message) in listOf(
                Triple(Activity.RESULT_CANCELED, null, R.string.payment_cancelled_by_user),
                Triple(Activity.RESULT_OK, "Status=FAILURE&txnRef=%s", R.string.transaction_failed_please_try_again))) {
            val paid = pay(a, f, "200")
            val txn = paid.data!!.getQueryParameter("tr")!!
            shadowOf(a).receiveResult(paid, code, response?.let { Intent().putExtra("response", it.format(txn)) })
            idleUntil { AuthFixture.okDialogText() != null }
            assertEquals(a.getString(message), AuthFixture.okDialogText())
            AuthFixture.dialogWith(R.id.btnOk)!!.findViewById<View>(R.id.btnOk).performClick()
            assertTrue(idleUntil { depositDeposits(token).getJSONObject(0).getString("status") == "FAILED" })
            assertEquals(txn, depositDeposits(token).getJSONObject(0).getString("transactionId"))
            assertEquals(0.0, DashFixture.wallet(token), 0.0)
            assertTrue(idleUntil { AuthFixture.loaderOff() })
        }
        assertTrue(DashFixture.current(a) is AddFundFragment)
    }

    @Test
    fun depositStatusIsShown() {
        val (a, f) = open()
        val token = TestEnv.prefs().getString("user_token", "")!!
        val txn = AuthFixture.call("deposit", JSONObject().put("amount", 400), token).getJSONObject("data").getString("transactionId")
        runBlocking { addFundJob(f.viewModel, WalletDepositStatusRequest(txn), a) }
        idleUntil { AuthFixture.toast() == "PENDING" }
        assertEquals("PENDING", AuthFixture.toast())
        runBlocking { addFundJob(f.viewModel, WalletDepositStatusRequest("TXN-none"), a) }
        idleUntil { AuthFixture.toast() != "PENDING" }
        assertEquals("Transaction not found", AuthFixture.toast())
    }
}
