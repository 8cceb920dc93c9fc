package com.bririzo.fragments

import android.view.View
import android.webkit.WebView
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
import org.robolectric.Shadows.shadowOf
import server.StandInServer
import tools.TestEnv
import tools.TestEnv.idleUntil
import java.net.URL
import java.time.LocalDate

/** Game rates, notice board, notifications and charts, all from the settings the home screen loads. */
@RunWith(RobolectricTestRunner::class)
class InfoScreensTest {
    private lateinit var server: StandInServer

    @Before fun start() { server = TestEnv.startServer() }
    @After fun stop() { server.stop() }

    /** The dashboard once the home screen has loaded and stored the app settings. */
    private fun dashboard(): DashboardActivity {
        DashFixture.loggedIn()
        val a = DashFixture.open()
        DashFixture.marketList(a)
        check(idleUntil { !TestEnv.prefs().getString("", null).isNullOrEmpty() })
        return a
    }

    private fun show(a: DashboardActivity, id: Int): View {
        a.navController.navigate(id)
        idleUntil { DashFixture.current(a).view != null }
        return DashFixture.current(a).requireView()
    }

    private fun texts(list: RecyclerView): List<String> {
        DashFixture.layout(list)
        return (0 until DashFixture.rows(list)).map {
            list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.txtGameRateDetails).text.toString()
        }
    }

    @Test
    fun gameRatesInThreeLists() {
        val a = dashboard()
        val v = show(a, R.id.gameratesFragment)
        assertEquals(listOf("Single Digit :- 10-95", "Jodi Digit :- 10-950", "Single Pana :- 10-1400"),
            texts(v.findViewById(R.id.rclGameWinRatioForAllBids)))
        assertEquals(listOf("Starline Single Digit :- 10-95"), texts(v.findViewById(R.id.rclGameKingStarlinWinRatio)))
        assertEquals(listOf("Jackpot Jodi :- 10-950"), texts(v.findViewById(R.id.rclGameKingJackpotGameWinRatio)))
    }

    @Test
    fun noticeBoardShowsTheRulesAndHidesTheChrome() {
        val a = dashboard()
        val v = show(a, R.id.noticeboardFragment)
        val web = shadowOf(v.findViewById<WebView>(R.id.webData))
        assertEquals(server.appSettings["rulesHtml"], web.lastLoadDataWithBaseURL.data)
        assertEquals(View.GONE, a.findViewById<View>(R.id.coordinateLayout).visibility)
        a.navController.popBackStack()
        assertTrue(idleUntil { DashFixture.current(a) is HomeFragment })
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.coordinateLayout).visibility)
    }

    @Test
    fun notificationsPageHidesTheChromeUntilLeft() {
        val a = dashboard()
        show(a, R.id.notificationFragment)
        assertTrue(DashFixture.current(a) is NotificationsFragment)
        assertEquals(View.GONE, a.findViewById<View>(R.id.coordinateLayout).visibility)
        a.navController.popBackStack()
        assertTrue(idleUntil { DashFixture.current(a) is HomeFragment })
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.coordinateLayout).visibility)
    }

    @Test
    fun chartsShowTheDeclaredResultsFromTheSettingsAddress() {
        val a = dashboard()
        val v = show(a, R.id.chartsFragment)
        val web = v.findViewById<WebView>(R.id.webview)
        assertEquals(server.appSettings["chartsUrl"], shadowOf(web).lastLoadedUrl)
        assertTrue(web.settings.javaScriptEnabled)
        // the page holds the results the game-results screen shows for the same date
        val page = URL(shadowOf(web).lastLoadedUrl).readText()
        val day = LocalDate.now().minusDays(1).toString()
        val token = TestEnv.prefs().getString("user_token", "")!!
        val results = AuthFixture.call("getBidGameResults", JSONObject().put("date", day), token).getJSONArray("data")
        assertEquals(5, results.length())
        for (i in 0 until results.length()) {
            val r = results.getJSONObject(i)
            assertTrue(page.contains("<td>$day</td><td>${r.getString("marketName")}</td><td>${r.getString("result")}</td>"))
        }
    }
}
