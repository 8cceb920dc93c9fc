package com.bririzo.fragments

import android.widget.ImageView
import android.widget.TextView
import com.bririzo.activity.AuthFixture
import com.bririzo.activity.DashFixture
import com.bririzo.com.R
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

@RunWith(RobolectricTestRunner::class)
class HomeDetailFragmentTest {
    private lateinit var server: StandInServer

    @Before fun start() { server = TestEnv.startServer() }
    @After fun stop() { server.stop() }

    @Test
    fun marketDetailListsGameTypesAndOpensOne() {
        DashFixture.loggedIn()
        val a = DashFixture.open()
        DashFixture.tapRow(DashFixture.marketList(a), 4)
        idleUntil { DashFixture.current(a) is HomeDetailFragment }
        assertEquals("All Day-OPEN GAME", a.supportActionBar!!.title.toString())
        val grid = (DashFixture.current(a) as HomeDetailFragment).binding.recyclerViewMarket
        assertTrue(idleUntil { DashFixture.rows(grid) == 12 })
        DashFixture.layout(grid)
        val names = (0 until 12).map { grid.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.txtBidName).text.toString() }
        assertEquals("Single Digit", names[0])
        assertEquals("Odd Even", names[11])
        // every game type has its icon
        assertTrue((0 until 12).all { grid.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<ImageView>(R.id.imgBid).drawable != null })

        DashFixture.tapRow(grid, 2)
        idleUntil { DashFixture.current(a) is AddBidFragment }
        val args = a.navController.currentBackStackEntry!!.arguments!!
        assertEquals(5, args.getInt("marketId"))
        assertEquals("Single Pana", args.getString("gameName"))
        assertEquals("SINGLE_PANA", args.getString("gameNameKey"))
        assertEquals("Running now", args.getString("gameType"))
        assertEquals("All Day", args.getString("marketNameForward"))
        // back on home, the toolbar shows home's own title
        a.onBackPressedDispatcher.onBackPressed()
        a.onBackPressedDispatcher.onBackPressed()
        assertTrue(idleUntil { DashFixture.current(a) is HomeFragment })
        assertEquals(a.getString(R.string.home), a.supportActionBar!!.title.toString())
    }

    @Test
    fun offlineDetailSaysSo() {
        DashFixture.loggedIn()
        val a = DashFixture.open()
        val list = DashFixture.marketList(a)
        TestEnv.online(false)
        DashFixture.tapRow(list, 4)
        idleUntil { DashFixture.current(a) is HomeDetailFragment }
        assertEquals(AuthFixture.OFFLINE, AuthFixture.toast())
    }
}
