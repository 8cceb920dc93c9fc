package com.bririzo.fcm

import android.app.NotificationManager
import android.content.Context
import android.widget.FrameLayout
import android.widget.TextView
import callbacks.VersionCheckListener
import com.bririzo.activity.AuthFixture
import com.bririzo.activity.LoginWithOtpActivity
import com.bririzo.com.R
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import tools.TestEnv
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Push messages (logout, notification) and a new push token. */
@RunWith(RobolectricTestRunner::class)
class PushTest {
    private lateinit var service: FirebaseMessageReceiver

    @Before fun start() {
        AuthFixture.startFirebase()
        service = Robolectric.setupService(FirebaseMessageReceiver::class.java)
    }

    private fun message(vararg data: Pair<String, String>): RemoteMessage {
        val b = RemoteMessage.Builder("app@fcm.googleapis.com")
        for ((k, v) in data) b.addData(k, v)
        return b.build()
    }

    @Test
    fun logoutPushClearsTheSession() {
        AuthFixture.saveUser()
        TestEnv.prefs().edit().putString("user_token", "t1").putBoolean("is_logged_in", true).commit()
        service.onMessageReceived(message("device_action" to "DO_LOGOUT", "title" to "Logged out"))
        assertTrue(TestEnv.prefs().all.isEmpty())
        val nm = TestEnv.app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        assertTrue(shadowOf(nm).allNotifications.isEmpty())
    }

    @Test
    fun otherPushShowsANotificationThatOpensLogin() {
        TestEnv.prefs().edit().putString("user_token", "t1").commit()
        val time = 1_700_000_000_000L
        service.onMessageReceived(message("title" to "Result", "body" to "Morning Star 123-6", "notification_time" to time.toString()))
        val nm = TestEnv.app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val shown = shadowOf(nm).allNotifications
        assertEquals(1, shown.size)
        assertEquals("notification_channel", shown[0].channelId)
        assertTrue(nm.getNotificationChannel("notification_channel") != null)
        val view = shown[0].contentView.apply(TestEnv.app, FrameLayout(TestEnv.app))
        assertEquals("Result", view.findViewById<TextView>(R.id.notification_title).text.toString())
        assertEquals("Morning Star 123-6", view.findViewById<TextView>(R.id.notification_message).text.toString())
        assertEquals(SimpleDateFormat("hh:mm a", Locale.getDefault()).format(Date(time)),
            view.findViewById<TextView>(R.id.notification_time).text.toString())
        val opened = shadowOf(shown[0].contentIntent).savedIntents.last()
        assertEquals(LoginWithOtpActivity::class.java.name, opened.component!!.className)
        // the session stays
        assertEquals("t1", TestEnv.prefs().getString("user_token", null))
    }

    @Test
    fun newTokenIsStored() {
        service.onNewToken("push-token-1")
        assertEquals("push-token-1", TestEnv.prefs().getString(VersionCheckListener.PUSH_TOKEN_KEY, null))
    }
}
