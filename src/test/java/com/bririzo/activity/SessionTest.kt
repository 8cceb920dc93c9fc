package com.bririzo.activity

import android.content.Intent
import android.os.Looper
import android.widget.Button
import com.bririzo.activity.AuthFixture.MOBILE
import com.bririzo.activity.AuthFixture.MPIN
import com.bririzo.activity.AuthFixture.NAME
import com.bririzo.com.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.StandInServer
import tools.TestEnv
import tools.TestEnv.idleUntil
import tools.TestEnv.prefs
import java.time.Duration

/** Session timeout and logging out. */
@RunWith(RobolectricTestRunner::class)
class SessionTest {
    private lateinit var server: StandInServer
    private lateinit var token: String

    @Before fun setUp() {
        server = TestEnv.startServer()
        AuthFixture.startFirebase()
        token = AuthFixture.registerOnServer()
        AuthFixture.saveUser()
        prefs().edit().putString("user_token", token).putBoolean("is_logged_in", true).putString("APP_NOTE", "x").commit()
    }

    @After fun tearDown() = server.stop()

    private fun sessionDialog() = AuthFixture.dialogWith(R.id.btnLogout)

    private fun assertLoggedOutLocally() {
        assertEquals(MOBILE, prefs().getString("mobileNumber", ""))
        assertEquals(MPIN, prefs().getString("mpin", ""))
        assertEquals(NAME, prefs().getString("userName", ""))
        assertFalse(prefs().getBoolean("is_logged_in", false))
        assertFalse(prefs().contains("APP_NOTE"))
    }

    @Test
    fun returnAfterFiveMinutesShowsSessionDialogAndLogsOut() {
        prefs().edit().putLong("last_active_time", System.currentTimeMillis() - 301_000).commit()
        val activity = Robolectric.buildActivity(LoginWithOtpActivity::class.java).setup().get()
        val dialog = sessionDialog()!!
        assertFalse(shadowOf(dialog).isCancelable)
        assertTrue(prefs().getBoolean("session_time_out", false))

        dialog.findViewById<Button>(R.id.btnLogout).performClick()
        assertFalse(dialog.isShowing)
        assertLoggedOutLocally()
        val next = AuthFixture.nextStarted(activity)
        assertEquals(LoginWithOtpActivity::class.java.name, next.component?.className)
        assertTrue(next.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun recentReturnOrLoggedOutShowsNoDialog() {
        Robolectric.buildActivity(LoginWithOtpActivity::class.java).setup()
        assertNull(sessionDialog())
        prefs().edit().putBoolean("is_logged_in", false).putLong("last_active_time", 0).commit()
        Robolectric.buildActivity(LoginWithOtpActivity::class.java).setup()
        assertNull(sessionDialog())
    }

    @Test
    fun fiveMinutesWithoutInteractionShowsSessionDialog() {
        val controller = Robolectric.buildActivity(LoginWithOtpActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(200))
        controller.get().onUserInteraction()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(200))
        assertNull(sessionDialog())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(101))
        assertTrue(sessionDialog() != null)
        assertTrue(prefs().getBoolean("session_time_out", false))

        val before = System.currentTimeMillis()
        controller.pause().stop()
        assertTrue(prefs().getLong("last_active_time", 0) >= before)
    }

    @Test
    fun drawerLogoutRevokesTokenOnServer() {
        val activity = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        idleUntil { true }
        activity.binding.navigationView.menu.performIdentifierAction(R.id.itemLogout, 0)
        assertTrue(idleUntil { shadowOf(activity).peekNextStartedActivity()?.component?.className == LoginWithOtpActivity::class.java.name })
        assertLoggedOutLocally()
        assertFalse(AuthFixture.call("getAllRequestsForDevice", token = token).optBoolean("status"))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun drawerLogoutOfflineOnlyWarns() {
        val activity = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        idleUntil { true }
        TestEnv.online(false)
        activity.binding.navigationView.menu.performIdentifierAction(R.id.itemLogout, 0)
        assertEquals(AuthFixture.OFFLINE, AuthFixture.okDialogText())
        assertTrue(prefs().getBoolean("is_logged_in", false))
        assertTrue(AuthFixture.call("getAllRequestsForDevice", token = token).optBoolean("status"))
    }
}
