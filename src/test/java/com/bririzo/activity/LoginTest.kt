package com.bririzo.activity

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.widget.Button
import androidx.emoji2.text.AppContext
import app.api.ApiCallErrorHandlerLogin
import app.network.ApiClient
import app.request.LoginWithMpinRequest
import callbacks.VersionCheckListener
import com.google.android.gms.tasks.Tasks
import com.bririzo.activity.AuthFixture.MOBILE
import com.bririzo.activity.AuthFixture.MPIN
import com.bririzo.com.R
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import server.StandInServer
import tools.TestEnv
import tools.TestEnv.idleUntil
import tools.TestEnv.prefs

@RunWith(RobolectricTestRunner::class)
class LoginTest {
    private lateinit var server: StandInServer

    @Before fun setUp() {
        server = TestEnv.startServer()
        AuthFixture.registerOnServer()
        AuthFixture.saveUser()
        AuthFixture.startFirebase()
    }

    @After fun tearDown() = server.stop()

    private fun open() = Robolectric.buildActivity(LoginWithOtpActivity::class.java).setup()

    @Test
    fun opensWithMpinFieldFocused() {
        val activity = open().get()
        assertTrue(activity.binding.edittextOtp.hasFocus())
        assertEquals(MOBILE, activity.mobileNumber)
        assertFalse(activity.forceUpdate)
    }

    @Test
    fun fourthDigitLogsInAndOpensDashboard() {
        val activity = open().get()
        activity.binding.edittextOtp.setText(MPIN)
        assertTrue(idleUntil { prefs().getBoolean("is_logged_in", false) })
        val token = prefs().getString("user_token", "")!!
        assertTrue(token.isNotEmpty())
        // the saved token is one the server accepts
        assertTrue(AuthFixture.call("getAllRequestsForDevice", token = token).optBoolean("status"))
        assertEquals(DashboardActivity::class.java.name, AuthFixture.nextStarted(activity).component?.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun loginButtonChecksMpinAndReportsRefusalOrOffline() {
        val activity = open().get()
        activity.binding.btnLogin.performClick()
        idleUntil { true }
        assertEquals("Please enter otp", AuthFixture.toast())

        activity.binding.edittextOtp.setText("999")
        activity.binding.btnLogin.performClick()
        assertTrue(idleUntil { AuthFixture.toast() == "Invalid MPIN" })
        assertFalse(prefs().getBoolean("is_logged_in", false))
        assertNull(AuthFixture.nextStarted(activity))
        assertTrue(AuthFixture.loaderOff())

        TestEnv.online(false)
        activity.binding.btnLogin.performClick()
        assertEquals(AuthFixture.OFFLINE, AuthFixture.okDialogText())
    }

    @Test
    fun forgotMpinSendsOtpAndOpensNewPinScreen() {
        val activity = open().get()
        activity.binding.textViewForgotMpin.performClick()
        assertTrue(idleUntil { shadowOf(activity).peekNextStartedActivity() != null })
        val next = AuthFixture.nextStarted(activity)
        assertEquals(SetNewPinActivity::class.java.name, next.component?.className)
        assertTrue(next.getStringExtra("mobile")!!.endsWith(MOBILE))
        assertFalse(next.getStringExtra("otpSessionId").isNullOrEmpty())
        assertTrue(AuthFixture.loaderOff())

        TestEnv.online(false)
        activity.binding.textViewForgotMpin.performClick()
        assertEquals(AuthFixture.OFFLINE, AuthFixture.okDialogText())
    }

    @Test
    fun pushTokenIsKeptUnderItsKeyAndLoginStillWorks() {
        val activity = open().get()
        // no API key is set, so the real token task never yields a token here: its listener is fed
        VersionCheckListener(3, activity).onComplete(Tasks.forException(IllegalStateException("no token")))
        assertEquals("", prefs().getString(VersionCheckListener.PUSH_TOKEN_KEY, ""))
        VersionCheckListener(3, activity).onComplete(Tasks.forResult("push-token-1"))
        idleUntil { true }
        assertEquals("push-token-1", prefs().getString(VersionCheckListener.PUSH_TOKEN_KEY, ""))
        assertEquals(MPIN, prefs().getString("mpin", ""))
        activity.binding.edittextOtp.setText(MPIN)
        assertTrue(idleUntil { prefs().getBoolean("is_logged_in", false) })
    }

    @Test
    fun backClosesLogin() {
        val activity = open().get()
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    private val installed get() = TestEnv.app.packageManager.getPackageInfo(TestEnv.app.packageName, 0).versionName!!

    /** The server flags the installed version (with [next] as its next version, [url] as its own); home loads the settings once. */
    private fun flagInstalledVersion(next: String? = null, url: String? = null): Map<String, Map<String, Any>> {
        @Suppress("UNCHECKED_CAST")
        val versions = server.appSettings["appVersions"] as MutableMap<String, MutableMap<String, Any>>
        versions[installed]!!["is_force_update"] = true
        if (next != null) versions[installed]!!["next_version"] = next
        if (url != null) versions[installed]!!["url"] = url
        DashFixture.loggedIn()
        val home = DashFixture.open()
        assertTrue(idleUntil { prefs().contains("APPVERSIONS") })
        home.finish()
        return versions
    }

    @Test
    fun flaggedVersionForcesUpdateDownloadAndInstall() {
        val app = TestEnv.app
        assertFalse(open().get().forceUpdate)
        val versions = flagInstalledVersion()

        val activity = open().get()
        assertTrue(activity.forceUpdate)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertFalse(shadowOf(dialog).isCancelable)
        activity.onBackPressed()
        assertFalse(activity.isFinishing)

        dialog.findViewById<Button>(R.id.btnSubmit).performClick()
        assertFalse(dialog.isShowing)
        val dm = app.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        val request = shadowOf(dm).getRequest(0)
        assertNotNull(request)
        val next = versions[versions[installed]!!["next_version"]]!!["url"].toString()
        assertTrue(next.startsWith(ApiClient.baseUrl!!))
        assertEquals(next, shadowOf(request).uri.toString())
        assertTrue(shadowOf(request).destination.toString().endsWith(next.substringAfterLast('/')))

        shadowOf(request).status = DownloadManager.STATUS_SUCCESSFUL
        app.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0L))
        idleUntil { true }
        val install = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, install?.action)
        assertEquals("application/vnd.android.package-archive", install?.type)
    }

    @Test
    fun flaggedVersionWithUnlistedNextVersionUpdatesFromItsOwnUrl() {
        val own = ApiClient.baseUrl + "files/bids-$installed.apk"
        flagInstalledVersion(next = "99.0", url = own)

        val activity = open().get()
        assertTrue(activity.forceUpdate)
        assertEquals(own, activity.updateUrl)
    }

    @Test
    fun loginCancelledOnTheWayGivesNoResult() = runBlocking {
        val holder = AppContext().apply { appContext = TestEnv.app }
        var result: Any? = null
        // the caller is cancelled before the request: its answer can never win the race against the cancel
        launch {
            cancel()
            result = ApiCallErrorHandlerLogin(LoginWithMpinRequest(MOBILE, MPIN, "device", "user", "token"), holder)()
        }.join()
        assertNull(result)
    }
}
