package com.bririzo.fragments

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bririzo.activity.AuthFixture
import com.bririzo.activity.DashFixture
import com.bririzo.activity.DashboardActivity
import com.bririzo.com.R
import app.network.response.ProfileResponse
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.StandInServer
import tools.TestEnv
import tools.TestEnv.idleUntil
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {
    private lateinit var server: StandInServer

    @Before fun start() { server = TestEnv.startServer() }
    @After fun stop() { server.stop() }

    private fun wallet(a: DashboardActivity) = a.findViewById<AppCompatTextView>(R.id.txtToolbarWallet).text.toString()
    private fun destination(a: DashboardActivity) = a.navController.currentDestination?.id

    /** Money paid in on the server while the home screen shows. */
    private fun deposit(token: String, amount: Long) {
        val txn = AuthFixture.call("deposit", JSONObject().put("amount", amount), token).getJSONObject("data").getString("transactionId")
        var low = 1
        var high = 0
        for (c in AuthFixture.NAME + AuthFixture.MOBILE + txn + amount + "SUCCESS" + "Bearer " + token) {
            low = (c.code + low) % 65521; high = (high + low) % 65521
        }
        AuthFixture.call("updatePaymentStatus", JSONObject().put("transaction_id", txn).put("status", "SUCCESS")
            .put("amount", amount).put("request_id", high shl 16 or low), token)
    }

    @Test
    fun homeShowsMarketsNoticeContactsAndWallet() {
        DashFixture.loggedIn(balance = 250)
        val a = DashFixture.open()
        val list = DashFixture.marketList(a)
        assertTrue(idleUntil { a.findViewById<TextView>(R.id.txtNumber).text.toString() == server.appSettings["noticeText"] })
        assertEquals("9999999999", a.findViewById<TextView>(R.id.btnWhatsupRedirect).text.toString())
        assertEquals("bids_support", a.findViewById<TextView>(R.id.btnTelegramRedirect).text.toString())
        assertTrue(idleUntil { wallet(a).contains("250") })
        assertEquals(View.GONE, a.findViewById<View>(R.id.lottieProgressBar).visibility)
        // rows in open-time order, each with its name and status
        DashFixture.layout(list)
        val first = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Morning Star", first.findViewById<TextView>(R.id.txtItemName).text.toString())
        val last = list.findViewHolderForAdapterPosition(4)!!.itemView
        assertEquals("All Day", last.findViewById<TextView>(R.id.txtItemName).text.toString())
        assertEquals("Running now", last.findViewById<TextView>(R.id.txtItemStatus).text.toString())
    }

    @Test
    fun offlineHomeShowsTheOkDialog() {
        DashFixture.loggedIn()
        TestEnv.online(false)
        DashFixture.open()
        assertEquals(AuthFixture.OFFLINE, AuthFixture.okDialogText())
    }

    @Test
    fun walletReloadsEvery15SecondsAndOnSwipe() {
        val token = DashFixture.loggedIn(balance = 100)
        val a = DashFixture.open()
        assertTrue(idleUntil { wallet(a).contains("100") })
        deposit(token, 200)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15))
        assertTrue(idleUntil { wallet(a).contains("300") })
        deposit(token, 400)
        val swipe = a.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
        swipe.isRefreshing = true
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(swipe)
        (listener as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        assertTrue(idleUntil { wallet(a).contains("700") })
        assertTrue(!swipe.isRefreshing)
        // stopped screens do not poll
        val home = DashFixture.current(a) as HomeFragment
        DashFixture.controller.pause().stop()
        deposit(token, 500)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16))
        idleUntil(500) { false }
        assertEquals(700.0, (home.viewModel.profileResult.value as ProfileResponse).data!!.walletBalance, 0.0)
    }

    @Test
    fun moneyButtonsOpenFundScreens() {
        DashFixture.loggedIn()
        val a = DashFixture.open()
        a.findViewById<View>(R.id.btnHomeWithDrawMoney).performClick()
        idleUntil { destination(a) == R.id.withdrawFundFragment }
        assertEquals(R.id.withdrawFundFragment, destination(a))
        a.onBackPressedDispatcher.onBackPressed()
        idleUntil { destination(a) == R.id.homeFragment }
        a.findViewById<View>(R.id.btnHomeAddMoney).performClick()
        idleUntil { destination(a) == R.id.addFundFragment }
        assertEquals(R.id.addFundFragment, destination(a))
    }

    @Test
    fun whatsappAndTelegramLinksFollowTheSetting() {
        DashFixture.loggedIn()
        var a = DashFixture.open()
        assertTrue(idleUntil { a.findViewById<TextView>(R.id.btnWhatsupRedirect).text.isNotEmpty() })
        a.findViewById<View>(R.id.btnWhatsupRedirect).performClick()
        assertEquals(Uri.parse("https://wa.me/9999999999"), shadowOf(a).nextStartedActivity.data)
        a.findViewById<View>(R.id.btnTelegramRedirect).performClick()
        assertEquals(Uri.parse("https://t.me/bids_support"), shadowOf(a).nextStartedActivity.data)
        // no app for the link: a message
        shadowOf(a.application).checkActivities(true)
        a.findViewById<View>(R.id.btnTelegramRedirect).performClick()
        idleUntil { AuthFixture.toast() != null }
        assertEquals("Telegram is not installed on your device", AuthFixture.toast())
        shadowOf(a.application).checkActivities(false)
        DashFixture.controller.pause().stop().destroy()

        server.appSettings["linksEnabled"] = false
        a = DashFixture.open()
        assertTrue(idleUntil { a.findViewById<TextView>(R.id.btnWhatsupRedirect).text.isNotEmpty() })
        a.findViewById<View>(R.id.btnWhatsupRedirect).performClick()
        idleUntil { destination(a) == R.id.supportFragment }
        assertEquals(R.id.supportFragment, destination(a))
    }

    @Test
    fun closedMarketShowsItsTimesOpenMarketOpensDetail() {
        DashFixture.closeMarket(server, 0)
        DashFixture.loggedIn()
        val a = DashFixture.open()
        val list = DashFixture.marketList(a)
        DashFixture.tapRow(list, 0)
        val dialog = DashFixture.dialog()!!
        assertEquals("Morning Star", dialog.findViewById<TextView>(R.id.textViewBidTitle).text.toString())
        assertEquals("12:00 am", dialog.findViewById<TextView>(R.id.txtOpenBidTime).text.toString().lowercase())
        assertEquals(R.id.homeFragment, destination(a))
        dialog.findViewById<View>(R.id.btnOk).performClick()
        assertNull(DashFixture.dialog())

        DashFixture.tapRow(list, 4)
        idleUntil { destination(a) == R.id.homeDetailFragment }
        val args = a.navController.currentBackStackEntry!!.arguments!!
        assertEquals("All Day", args.getString("marketName"))
        assertEquals(5, args.getInt("marketId"))
        assertEquals("Running now", args.getString("gameType"))
    }

    @Test
    fun backOnHomeFinishesAndHomeItemIsCheckedAgain() {
        DashFixture.loggedIn()
        val a = DashFixture.open()
        val bottom = a.binding.bottomNavigationView
        bottom.selectedItemId = R.id.myBidFragment
        idleUntil { destination(a) == R.id.myBidFragment }
        assertTrue(bottom.menu.findItem(R.id.myBidFragment).isChecked)
        a.onBackPressedDispatcher.onBackPressed()
        idleUntil { destination(a) == R.id.homeFragment }
        assertTrue(bottom.menu.getItem(2).isChecked)
        a.onBackPressedDispatcher.onBackPressed()
        assertTrue(a.isFinishing)
    }

    @Test
    fun finishedDownloadOpensTheInstaller() {
        DashFixture.loggedIn()
        val a = DashFixture.open()
        val manager = a.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        val id = manager.enqueue(DownloadManager.Request(Uri.parse("http://127.0.0.1/app.apk")))
        shadowOf(shadowOf(manager).getRequest(id)).status = DownloadManager.STATUS_SUCCESSFUL
        a.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id))
        idleUntil { shadowOf(a.application).peekNextStartedActivity() != null }
        val install = shadowOf(a.application).nextStartedActivity
        assertNotNull(install)
        assertEquals(Intent.ACTION_VIEW, install.action)
        assertEquals("application/vnd.android.package-archive", install.type)
    }

    @Test
    fun homeStartedAgainPollsAndTakesDownloadsAgain() {
        val token = DashFixture.loggedIn(balance = 100)
        val a = DashFixture.open()
        assertTrue(idleUntil { wallet(a).contains("100") })
        DashFixture.controller.pause().stop().start().resume()
        deposit(token, 200)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15))
        assertTrue(idleUntil { wallet(a).contains("300") })
        val manager = a.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        val id = manager.enqueue(DownloadManager.Request(Uri.parse("http://127.0.0.1/app.apk")))
        shadowOf(shadowOf(manager).getRequest(id)).status = DownloadManager.STATUS_SUCCESSFUL
        a.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id))
        assertTrue(idleUntil { shadowOf(a.application).peekNextStartedActivity() != null })
    }
}
