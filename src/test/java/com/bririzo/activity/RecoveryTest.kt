package com.bririzo.activity

import android.content.Intent
import com.bririzo.activity.AuthFixture.MOBILE
import com.bririzo.com.R
import org.json.JSONObject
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

/** OTP + new PIN after recovery and the new-MPIN screen of the mobile-only sign-up. */
@RunWith(RobolectricTestRunner::class)
class RecoveryTest {
    private lateinit var server: StandInServer

    @Before fun setUp() {
        server = TestEnv.startServer()
        AuthFixture.startFirebase()
    }

    @After fun tearDown() = server.stop()

    private fun otpSession(verified: Boolean = false): Pair<String, String> {
        val d = AuthFixture.call("verifyUserMobile", JSONObject().put("mobile", MOBILE)).getJSONObject("data")
        if (verified) AuthFixture.call("verifyOtp", JSONObject().put("mobile", MOBILE)
            .put("otp", d.getString("otp")).put("otp_session_id", d.getString("otpSessionId")))
        return d.getString("otpSessionId") to d.getString("otp")
    }

    @Test
    fun otpAndNewPinReplaceMpinThenLoginWithIt() {
        AuthFixture.registerOnServer()
        val session = otpSession()
        val activity = Robolectric.buildActivity(SetNewPinActivity::class.java,
            Intent(TestEnv.app, SetNewPinActivity::class.java).putExtra("mobile", MOBILE)
                .putExtra("otpSessionId", session.first)).setup().get()

        AuthFixture.type(activity.binding.editTextPin, "5678")
        idleUntil { true }
        assertEquals("Please enter otp", AuthFixture.toast())
        activity.binding.editTextPin.setText("")

        activity.binding.editTextOtp.setText(session.second)
        assertTrue(activity.binding.editTextPin.hasFocus())
        activity.binding.editTextPin.setText("5678")
        assertTrue(idleUntil { shadowOf(activity).peekNextStartedActivity() != null })
        assertEquals(LoginWithOtpActivity::class.java.name, AuthFixture.nextStarted(activity).component?.className)
        assertEquals("5678", prefs().getString("mpin", ""))
        assertTrue(AuthFixture.loginWorks(MOBILE, "5678"))
        assertFalse(AuthFixture.loginWorks(MOBILE, AuthFixture.MPIN))

        // the login screen it opens logs in with the new PIN
        val login = Robolectric.buildActivity(LoginWithOtpActivity::class.java).setup().get()
        login.binding.edittextOtp.setText("5678")
        assertTrue(idleUntil { prefs().getBoolean("is_logged_in", false) })
    }

    @Test
    fun wrongOtpKeepsOldPin() {
        AuthFixture.registerOnServer()
        val session = otpSession()
        val activity = Robolectric.buildActivity(SetNewPinActivity::class.java,
            Intent(TestEnv.app, SetNewPinActivity::class.java).putExtra("mobile", MOBILE)
                .putExtra("otpSessionId", session.first)).setup().get()
        activity.binding.editTextOtp.setText(if (session.second == "1111") "2222" else "1111")
        activity.binding.editTextPin.setText("5678")
        assertTrue(idleUntil { AuthFixture.toast() == "Invalid OTP" })
        assertNull(shadowOf(activity).peekNextStartedActivity())
        assertTrue(AuthFixture.loaderOff())
        assertTrue(AuthFixture.loginWorks(MOBILE, AuthFixture.MPIN))
    }

    private fun newMpinScreen(session: Pair<String, String>) = Robolectric.buildActivity(SetNewMPinActivity::class.java,
        Intent(TestEnv.app, SetNewMPinActivity::class.java).putExtra("mobileNumber", MOBILE)
            .putExtra("otpSessionId", session.first).putExtra("otp", session.second)).setup().get()

    @Test
    fun newMpinChecksBothFieldsThenCreatesAccount() {
        val activity = newMpinScreen(otpSession(verified = true))
        activity.binding.edtConfirmMpin.setText("1357")
        idleUntil { true }
        assertEquals("Enter MPIN!!", AuthFixture.toast())
        activity.binding.edtConfirmMpin.setText("")

        activity.binding.edtMpin.setText("2468")
        assertTrue(activity.binding.edtConfirmMpin.hasFocus())
        activity.binding.edtConfirmMpin.setText("1357")
        idleUntil { true }
        assertEquals("MPIN and Confirm MPIN mismatch!!", AuthFixture.toast())
        assertNull(shadowOf(activity).peekNextStartedActivity())
        assertTrue(AuthFixture.loaderOff())

        activity.binding.edtConfirmMpin.setText("2468")
        assertTrue(idleUntil { prefs().getBoolean("is_logged_in", false) })
        assertEquals(DashboardActivity::class.java.name, AuthFixture.nextStarted(activity).component?.className)
        assertEquals("2468", prefs().getString("mpin", ""))
        assertTrue(AuthFixture.loginWorks(MOBILE, "2468"))
    }

    @Test
    fun newMpinForRegisteredMobileOffersRecovery() {
        val activity = newMpinScreen(otpSession(verified = true))
        AuthFixture.registerOnServer()
        activity.binding.edtMpin.setText("2468")
        activity.binding.edtConfirmMpin.setText("2468")
        assertTrue(idleUntil { AuthFixture.dialogWith(R.id.btnRecovery) != null })
        assertFalse(prefs().getBoolean("is_logged_in", false))
        assertTrue(AuthFixture.loaderOff())
    }
}
