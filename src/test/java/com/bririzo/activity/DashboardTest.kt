package com.bririzo.activity

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.bririzo.com.R
import com.bririzo.fragments.HomeFragment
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
class DashboardTest {
    private lateinit var server: StandInServer

    @Before fun start() { server = TestEnv.startServer() }
    @After fun stop() { server.stop() }

    @Test
    fun dashboardOpensOnHomeWithWalletAndMarkets() {
        DashFixture.loggedIn(balance = 500)
        val a = DashFixture.open()
        assertTrue(DashFixture.current(a) is HomeFragment)
        val list = a.findViewById<RecyclerView>(R.id.recycler_view_market)
        assertTrue(idleUntil { DashFixture.rows(list) == 5 })
        assertTrue(idleUntil { a.findViewById<AppCompatTextView>(R.id.txtToolbarWallet).text.contains("500") })
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.llToolbarWallet).visibility)
    }
}
