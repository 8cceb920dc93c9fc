package com.bririzo.activity

import android.view.View
import android.widget.Button
import com.bririzo.activity.AuthFixture.MOBILE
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

@RunWith(RobolectricTestRunner::class)
class RegisterTest {
    private lateinit var server: StandInServer

    @Before fun setUp() {
        server = TestEnv.startServer()
    }

    @After fun tearDown() = server.stop()

    private fun open() = Robolectric.buildActivity(RegisterActivity::class.java).setup().get()

    private fun RegisterActivity.step() = when {
        binding.edittextMPIN.visibility == View.VISIBLE -> "mpin"
        binding.edittextUserName.visibility == View.VISIBLE -> "username"
        binding.edittextMobileNumber.visibility == View.VISIBLE -> "mobile"
        else -> "none"
    }

    @Test
    fun stepsFromMobileToOtpScreen() {
        val activity = open()
        assertEquals("mobile", activity.step())
        activity.binding.edittextMobileNumber.setText(MOBILE)
        assertTrue(idleUntil { activity.step() == "username" })
        assertEquals(activity.getString(R.string.enter_username), activity.binding.textviewTitle.text.toString())

        AuthFixture.type(activity.binding.edittextUserName, "al i1!")
        assertEquals("ali", activity.binding.edittextUserName.text.toString())
        AuthFixture.type(activity.binding.edittextUserName, "ce")
        assertFalse(idleUntil(500) { activity.step() == "mpin" })
        activity.binding.btnNext.performClick()
        assertTrue(idleUntil { activity.step() == "mpin" })

        activity.binding.edittextMPIN.setText("0")
        assertEquals("", activity.binding.edittextMPIN.text.toString())
        activity.binding.edittextMPIN.setText("4321")
        assertTrue(idleUntil { shadowOf(activity).peekNextStartedActivity() != null })
        val next = AuthFixture.nextStarted(activity)
        assertEquals(VerifyMobileActivity::class.java.name, next.component?.className)
        assertTrue(next.getStringExtra("mobileNumber")!!.endsWith(MOBILE))
        assertEquals("alice", next.getStringExtra("userName"))
        assertEquals("4321", next.getStringExtra("mpin"))
        assertFalse(next.getStringExtra("otpSessionId").isNullOrEmpty())
        assertEquals(4, next.getStringExtra("otpKey")!!.length)
        assertTrue(AuthFixture.loaderOff())
    }

    @Test
    fun takenUsernameShowsServerMessageAndNextRetries() {
        AuthFixture.registerOnServer("9000000001", "take")
        val activity = open()
        activity.binding.edittextMobileNumber.setText(MOBILE)
        assertTrue(idleUntil { activity.step() == "username" })
        AuthFixture.type(activity.binding.edittextUserName, "take")
        activity.binding.btnNext.performClick()
        assertTrue(idleUntil { AuthFixture.toast() == "Username already taken" })
        assertEquals("username", activity.step())
        assertTrue(AuthFixture.loaderOff())
        AuthFixture.type(activity.binding.edittextUserName, "n")
        activity.binding.btnNext.performClick()
        assertTrue(idleUntil { activity.step() == "mpin" })
    }

    @Test
    fun pastedUsernameKeepsOnlyItsLetters() {
        val activity = open()
        activity.binding.edittextMobileNumber.setText(MOBILE)
        assertTrue(idleUntil { activity.step() == "username" })
        activity.binding.edittextUserName.setText("ab1!")
        assertEquals("ab", activity.binding.edittextUserName.text.toString())
        assertEquals(2, activity.binding.edittextUserName.selectionEnd)
    }

    @Test
    fun backWalksStepsThenCloses() {
        val activity = open()
        activity.binding.edittextMobileNumber.setText(MOBILE)
        assertTrue(idleUntil { activity.step() == "username" })
        AuthFixture.type(activity.binding.edittextUserName, "walker")
        activity.binding.btnNext.performClick()
        assertTrue(idleUntil { activity.step() == "mpin" })
        activity.onBackPressed()
        assertEquals("username", activity.step())
        activity.onBackPressed()
        assertEquals("mobile", activity.step())
        assertFalse(activity.isFinishing)
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun nextOnMobileStepChecksAndOfflineWarns() {
        val activity = open()
        TestEnv.online(false)
        activity.binding.edittextMobileNumber.setText(MOBILE)
        assertEquals(AuthFixture.OFFLINE, AuthFixture.toast())
        assertEquals("mobile", activity.step())
        TestEnv.online(true)
        activity.binding.btnNext.performClick()
        assertTrue(idleUntil { activity.step() == "username" })
    }

    @Test
    fun registeredMobileOffersRecoveryToNewPin() {
        AuthFixture.registerOnServer()
        AuthFixture.saveUser()
        val activity = open()
        activity.binding.edittextMobileNumber.setText(MOBILE)
        assertTrue(idleUntil { AuthFixture.dialogWith(R.id.btnRecovery) != null })
        val dialog = AuthFixture.dialogWith(R.id.btnRecovery)!!
        assertEquals("mobile", activity.step())
        dialog.findViewById<Button>(R.id.btnRecovery).performClick()
        assertFalse(dialog.isShowing)
        assertFalse(prefs().contains("mobileNumber"))
        assertTrue(idleUntil { shadowOf(activity).peekNextStartedActivity() != null })
        val next = AuthFixture.nextStarted(activity)
        assertEquals(SetNewPinActivity::class.java.name, next.component?.className)
        assertTrue(next.getStringExtra("mobile")!!.endsWith(MOBILE))
        assertFalse(next.getStringExtra("otpSessionId").isNullOrEmpty())
        assertTrue(AuthFixture.loaderOff())
    }

    @Test
    fun registerNewScreenSendsOtpForFreeMobileAndRecoversTakenOne() {
        val activity = Robolectric.buildActivity(RegisterNewActivity::class.java).setup().get()
        activity.binding.edittextMobileNumber.setText(MOBILE)
        assertTrue(idleUntil { shadowOf(activity).peekNextStartedActivity() != null })
        val next = AuthFixture.nextStarted(activity)
        assertEquals(OtpVerificationActivity::class.java.name, next.component?.className)
        assertTrue(next.getStringExtra("mobileNumber")!!.endsWith(MOBILE))
        assertFalse(next.getStringExtra("otpSessionId").isNullOrEmpty())
        assertTrue(AuthFixture.loaderOff())

        AuthFixture.registerOnServer()
        activity.binding.btnNext.performClick()
        assertTrue(idleUntil { AuthFixture.dialogWith(R.id.btnRecovery) != null })
        assertNull(shadowOf(activity).peekNextStartedActivity())
    }
}
