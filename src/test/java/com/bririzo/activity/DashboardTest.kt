package com.bririzo.activity

import android.content.Intent
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.GravityCompat
import com.bririzo.com.R
import com.bririzo.fragments.HomeFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.StandInServer
import tools.TestEnv
import tools.TestEnv.idleUntil

@RunWith(RobolectricTestRunner::class)
class DashboardTest {
    private lateinit var server: StandInServer

    @Before fun start() { server = TestEnv.startServer() }
    @After fun stop() { server.stop() }

    private fun destination(a: DashboardActivity) = a.navController.currentDestination?.id

    @Test
    fun dashboardOpensOnHomeWithWalletAndMarkets() {
        DashFixture.loggedIn(balance = 500)
        val a = DashFixture.open()
        assertTrue(DashFixture.current(a) is HomeFragment)
        DashFixture.marketList(a)
        assertTrue(idleUntil { a.findViewById<AppCompatTextView>(R.id.txtToolbarWallet).text.contains("500") })
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.llToolbarWallet).visibility)
        assertEquals(View.GONE, a.findViewById<View>(R.id.img_filter).visibility)
    }

    @Test
    fun bottomNavigationOpensTheItemsDestination() {
        DashFixture.loggedIn()
        val a = DashFixture.open()
        a.binding.bottomNavigationView.selectedItemId = R.id.fundsFragment
        idleUntil { destination(a) == R.id.fundsFragment }
        assertEquals(R.id.fundsFragment, destination(a))
        a.binding.bottomNavigationView.selectedItemId = R.id.myBidFragment
        idleUntil { destination(a) == R.id.myBidFragment }
        assertEquals(R.id.myBidFragment, destination(a))
    }

    @Test
    fun drawerItemsReplaceTheScreenAndCloseTheDrawer() {
        DashFixture.loggedIn()
        val a = DashFixture.open()
        val drawer = a.binding.drawerLayout
        val menu = a.binding.navigationView.menu
        for ((item, dest) in listOf(R.id.itemGameRates to R.id.gameratesFragment, R.id.passBookFragment to R.id.passBookFragment,
                R.id.itemChart to R.id.chartsFragment, R.id.homeFragment to R.id.homeFragment)) {
            drawer.openDrawer(GravityCompat.START)
            idleUntil { drawer.isDrawerOpen(GravityCompat.START) }
            menu.performIdentifierAction(item, 0)
            idleUntil { destination(a) == dest && !drawer.isDrawerOpen(GravityCompat.START) }
            assertEquals(dest, destination(a))
            assertFalse(drawer.isDrawerOpen(GravityCompat.START))
            // popped before navigating: one screen on the stack at most above home's place
            assertTrue(a.navController.previousBackStackEntry == null)
        }
    }

    @Test
    fun shareOffersTheStoreLink() {
        DashFixture.loggedIn()
        val a = DashFixture.open()
        a.binding.navigationView.menu.performIdentifierAction(R.id.itemShare, 0)
        val chooser = shadowOf(a).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals("Share via", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE))
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("details?id=" + a.packageName))
    }

    @Test
    fun chromeHidesOnFullScreensAndReturnsOnHome() {
        DashFixture.loggedIn()
        val a = DashFixture.open()
        a.findViewById<View>(R.id.btnHomeAddMoney).performClick()
        idleUntil { destination(a) == R.id.addFundFragment }
        assertEquals(View.GONE, a.findViewById<View>(R.id.coordinateLayout).visibility)
        a.onBackPressedDispatcher.onBackPressed()
        idleUntil { destination(a) == R.id.homeFragment }
        assertEquals(R.id.homeFragment, destination(a))
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.coordinateLayout).visibility)
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.llToolbarWallet).visibility)
    }
}
