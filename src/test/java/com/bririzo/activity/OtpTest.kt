package com.bririzo.activity

import android.content.Intent
import android.os.Looper
import app.network.response.OtpSessionResponse
import com.bririzo.activity.AuthFixture.MOBILE
import com.bririzo.com.R
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import server.StandInServer
import tools.TestEnv
import tools.TestEnv.idleUntil
import tools.TestEnv.prefs
import java.time.Duration

/** The OTP screen and the verify-mobile screen that creates the account. */
@RunWith(RobolectricTestRunner::class)
class OtpTest {
    private lateinit var server: StandInServer

    @Before fun setUp() {
        server = TestEnv.startServer()
    }

    @After fun tearDown() = server.stop()

    /** A fresh OTP session on the server: (otpSessionId, otp). */
    private fun otpSession(): Pair<String, String> {
        val d = AuthFixture.call("verifyUserMobile", JSONObject().put("mobile", MOBILE)).getJSONObject("data")
        return d.getString("otpSessionId") to d.getString("otp")
    }

    private fun wrong(otp: String) = if (otp == "1111") "2222" else "1111"

    private fun seconds(n: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(n))

    private fun verifyMobile(session: Pair<String, String>) = Robolectric.buildActivity(
        VerifyMobileActivity::class.java,
        Intent(TestEnv.app, VerifyMobileActivity::class.java).putExtra("mobileNumber", MOBILE)
            .putExtra("userName", "ravi").putExtra("mpin", "4321").putExtra("otpSessionId", session.first)
    ).setup().get()

    private fun otpScreen(session: Pair<String, String>, otpKey: String? = null) = Robolectric.buildActivity(
        OtpVerificationActivity::class.java,
        Intent(TestEnv.app, OtpVerificationActivity::class.java).putExtra("mobileNumber", MOBILE)
            .putExtra("otpSessionId", session.first).apply { if (otpKey != null) putExtra("otpKey", otpKey) }
    ).setup().get()

    @Test
    fun verifyMobileCreatesAccountAndOpensDashboard() {
        val session = otpSession()
        val activity = verifyMobile(session)
        activity.binding.otpView.setText("12")
        activity.binding.submitButton.performClick()
        idleUntil { true }
        assertEquals(activity.getString(R.string.invalid_otp_entered), AuthFixture.toast())

        activity.binding.otpView.setText(wrong(session.second))
        activity.binding.submitButton.performClick()
        assertTrue(idleUntil { AuthFixture.toast() == "Invalid OTP" })
        assertFalse(prefs().getBoolean("is_logged_in", false))
        assertTrue(AuthFixture.loaderOff())

        activity.binding.otpView.setText(session.second)
        activity.binding.submitButton.performClick()
        assertTrue(idleUntil { prefs().getBoolean("is_logged_in", false) })
        assertTrue(prefs().getString("mobileNumber", "")!!.endsWith(MOBILE))
        assertEquals("ravi", prefs().getString("userName", ""))
        assertEquals("4321", prefs().getString("mpin", ""))
        assertTrue(AuthFixture.call("getAllRequestsForDevice", token = prefs().getString("user_token", "")).optBoolean("status"))
        assertTrue(AuthFixture.loginWorks(MOBILE, "4321"))
        assertEquals(DashboardActivity::class.java.name, AuthFixture.nextStarted(activity).component?.className)
    }

    @Test
    fun verifyMobileCountdownThenResendGivesNewSession() {
        val session = otpSession()
        val activity = verifyMobile(session)
        idleUntil { true }
        assertTrue(activity.binding.textResend.text.startsWith("Resend OTP in 00:"))
        activity.binding.textResend.performClick()
        assertFalse(idleUntil(1000) { activity.otpSessionId != session.first }) // no new session during the countdown
        seconds(30)
        assertTrue(activity.timerStarted)
        seconds(31)
        assertEquals("Resend", activity.binding.textResend.text.toString())
        assertFalse(activity.timerStarted)

        activity.binding.textResend.performClick()
        assertTrue(idleUntil { activity.otpSessionId != session.first })
        assertTrue(activity.binding.textResend.text.startsWith("Resend OTP in 00:"))
        val resent = activity.registerViewModelDelegate.value.verifyResult.value as OtpSessionResponse
        activity.binding.otpView.setText(resent.data!!.otp)
        activity.binding.submitButton.performClick()
        assertTrue(idleUntil { prefs().getBoolean("is_logged_in", false) })
    }

    @Test
    fun givenOtpAutoSubmitsAndOpensMpinScreen() {
        val session = otpSession()
        val activity = otpScreen(session, session.second)
        assertTrue(idleUntil { shadowOf(activity).peekNextStartedActivity() != null })
        val next = AuthFixture.nextStarted(activity)
        assertEquals(SetNewMPinActivity::class.java.name, next.component?.className)
        assertTrue(next.getStringExtra("mobileNumber")!!.endsWith(MOBILE))
        assertEquals(session.first, next.getStringExtra("otpSessionId"))
        assertEquals(session.second, next.getStringExtra("otp"))
    }

    @Test
    fun typedOtpIsCheckedAtFourDigitsAndByButton() {
        val session = otpSession()
        val activity = otpScreen(session)
        idleUntil { true }
        assertTrue(activity.binding.otpView.hasFocus())
        assertNull(shadowOf(activity).peekNextStartedActivity())

        activity.binding.otpView.setText("12")
        activity.binding.btnVerify.performClick()
        idleUntil { true }
        assertEquals(activity.getString(R.string.invalid_otp_entered), AuthFixture.toast())

        activity.binding.otpView.setText(wrong(session.second))
        assertTrue(idleUntil { AuthFixture.toast() == "Invalid OTP" })
        ShadowToast.reset()
        activity.binding.btnVerify.performClick()
        assertTrue(idleUntil { AuthFixture.toast() == "Invalid OTP" })
        assertNull(shadowOf(activity).peekNextStartedActivity())
        assertTrue(AuthFixture.loaderOff())

        activity.binding.otpView.setText(session.second)
        assertTrue(idleUntil { shadowOf(activity).peekNextStartedActivity() != null })
        assertEquals(SetNewMPinActivity::class.java.name, AuthFixture.nextStarted(activity).component?.className)
    }

    @Test
    fun otpScreenResendsOnlyAfterCountdown() {
        val session = otpSession()
        val activity = otpScreen(session)
        idleUntil { true }
        assertTrue(activity.binding.textViewResend.text.startsWith("Resend OTP in 00:"))
        activity.binding.textViewResend.performClick()
        assertFalse(idleUntil(1000) { activity.otpSessionId != session.first }) // no new session during the countdown
        assertTrue(AuthFixture.loaderOff()) // and no loader left up
        seconds(62)
        assertEquals(activity.getString(R.string.resend_otp), activity.binding.textViewResend.text.toString())
        assertFalse(activity.timerStarted)

        activity.binding.textViewResend.performClick()
        assertTrue(idleUntil { activity.otpSessionId != session.first })
        assertNotEquals(activity.getString(R.string.resend_otp), activity.binding.textViewResend.text.toString())
        assertTrue(activity.timerStarted)
    }
}
