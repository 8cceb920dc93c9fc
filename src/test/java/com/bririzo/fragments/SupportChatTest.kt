package com.bririzo.fragments

import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import com.bririzo.activity.AuthFixture
import com.bririzo.activity.DashFixture
import com.bririzo.activity.DashboardActivity
import com.bririzo.com.R
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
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
import java.net.URL

/** The support chat for the logged-in visitor; file pick, mic/camera grants, errors, leaving. */
@RunWith(RobolectricTestRunner::class)
class SupportChatTest {
    private lateinit var server: StandInServer

    @Before fun start() { server = TestEnv.startServer() }
    @After fun stop() { server.stop() }

    private fun support(): Pair<DashboardActivity, SupportFragment> {
        DashFixture.loggedIn()
        val a = DashFixture.open()
        a.navController.navigate(R.id.supportFragment)
        idleUntil { DashFixture.current(a) is SupportFragment && DashFixture.current(a).view != null }
        return a to DashFixture.current(a) as SupportFragment
    }

    /** A file-chooser answer the chat page waits for. */
    private class Picked : ValueCallback<Array<Uri>?> {
        var got: Array<Uri>? = null
        var called = false
        override fun onReceiveValue(value: Array<Uri>?) { called = true; got = value }
    }

    @Test
    fun chatShowsThePageForTheVisitorAndReportsItsError() {
        val (a, f) = support()
        val chat = f.chatView!!
        assertEquals(AuthFixture.MOBILE, chat.r.visitorName)
        assertEquals(View.VISIBLE, chat.visibility)
        assertTrue(chat.parent === a.findViewById(android.R.id.content))
        // the chat page of the configured chat account, for this visitor
        assertTrue(idleUntil { chat.s })
        val page = shadowOf(chat.k).lastLoadedUrl
        assertTrue(page.contains("name=${AuthFixture.MOBILE}"))
        assertTrue(URL(page).readText().contains("Visitor: ${AuthFixture.MOBILE}"))
        // back: the chat window goes, the previous screen shows
        a.onBackPressedDispatcher.onBackPressed()
        assertTrue(idleUntil { DashFixture.current(a) is HomeFragment })
        assertEquals(View.GONE, chat.visibility)
        // the chat service out of reach: the chat says so
        server.stop()
        a.navController.navigate(R.id.supportFragment)
        assertTrue(idleUntil { AuthFixture.toast()?.contains("refused") == true })
        assertTrue(!(DashFixture.current(a) as SupportFragment).chatView!!.s)
    }

    @Test
    fun leavingThroughTheDrawerTakesTheChatWindowAway() {
        val (a, f) = support()
        val chat = f.chatView!!
        val content = a.findViewById<android.view.ViewGroup>(android.R.id.content)
        val charts = a.findViewById<com.google.android.material.navigation.NavigationView>(R.id.navigationView).menu.findItem(R.id.itemChart)
        app.auth.listeners.DashboardMenuListener(a, 1).onNavigationItemSelected(charts)
        assertTrue(idleUntil { DashFixture.current(a) is ChartsFragment })
        assertTrue(chat.parent == null || chat.visibility != View.VISIBLE)
        // a second visit shows one chat window
        a.navController.navigate(R.id.supportFragment)
        assertTrue(idleUntil { DashFixture.current(a) is SupportFragment })
        assertEquals(1, (0 until content.childCount).count { content.getChildAt(it) is com.livechatinc.inappchat.ChatWindowViewImpl })
    }

    @Test
    fun filePickAndMediaGrantsReachThePage() {
        val (_, f) = support()
        val chat = f.chatView!!
        val picked = Picked()
        @Suppress("UNCHECKED_CAST")
        chat.q = picked as ValueCallback<Array<Uri>>
        val file = Uri.parse("content://media/external/images/1")
        f.onActivityResult(21354, android.app.Activity.RESULT_OK, Intent().setData(file))
        assertArrayEquals(arrayOf(file), picked.got)
        assertNull(chat.q)
        // a result with nobody waiting is dropped
        picked.got = null
        f.onActivityResult(21354, android.app.Activity.RESULT_OK, Intent().setData(file))
        assertNull(picked.got)
        // cancelled: the page gets no file
        val cancelled = Picked()
        @Suppress("UNCHECKED_CAST")
        chat.q = cancelled as ValueCallback<Array<Uri>>
        f.onActivityResult(21354, android.app.Activity.RESULT_CANCELED, null)
        assertTrue(cancelled.called)
        assertNull(cancelled.got)

        var granted: Array<String>? = null
        chat.v = object : PermissionRequest() {
            override fun getOrigin(): Uri = Uri.parse("https://chat.example")
            override fun getResources(): Array<String> = arrayOf(RESOURCE_AUDIO_CAPTURE)
            override fun grant(resources: Array<String>) { granted = resources }
            override fun deny() {}
        }
        f.onRequestPermissionsResult(89292, arrayOf(android.Manifest.permission.RECORD_AUDIO), intArrayOf(0))
        assertArrayEquals(arrayOf(PermissionRequest.RESOURCE_AUDIO_CAPTURE, PermissionRequest.RESOURCE_VIDEO_CAPTURE), granted)
        assertNull(chat.v)
    }
}
