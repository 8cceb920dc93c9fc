package com.bririzo.fragments

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import android.widget.RadioButton
import androidx.emoji2.text.AppContext
import app.api.ApiCallErrorHandlerLoadData
import com.bririzo.activity.AuthFixture
import com.bririzo.activity.DashFixture
import com.bririzo.activity.DashboardActivity
import com.bririzo.com.R
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import server.StandInServer
import tools.TestEnv
import tools.TestEnv.idleUntil

/** Settings load and save, MPIN reset from the drawer. */
@RunWith(RobolectricTestRunner::class)
class SettingsMpinTest {
    private lateinit var server: StandInServer

    @Before fun start() { server = TestEnv.startServer() }
    @After fun stop() { server.stop() }

    private fun open(a: DashboardActivity, id: Int): View {
        a.navController.navigate(id)
        idleUntil { DashFixture.current(a).view != null }
        return DashFixture.current(a).requireView()
    }

    private fun userSettings(token: String) = AuthFixture.call("loadData", JSONObject(), token).getJSONObject("data")

    @Test
    fun settingsShowTheStoredChoicesAndSaveThem() {
        val token = DashFixture.loggedIn()
        AuthFixture.call("saveSettings", JSONObject().put("setting_name", "GAME_NOTIFICATION").put("setting_value", "0"), token)
        val a = DashFixture.open()
        val v = open(a, R.id.settingsFragment)
        val hindi = v.findViewById<RadioButton>(R.id.radioHindi)
        val english = v.findViewById<RadioButton>(R.id.radioEnglish)
        val game = v.findViewById<SwitchCompat>(R.id.switchGameNotification)
        val main = v.findViewById<SwitchCompat>(R.id.switchMainNotification)
        assertTrue(idleUntil { hindi.isChecked && main.isChecked })
        assertFalse(english.isChecked)
        assertFalse(game.isChecked)
        assertTrue(v.findViewById<TextView>(R.id.txtAppVersion).text.startsWith("App version : "))
        assertTrue(AuthFixture.loaderOff())
        assertEquals(View.GONE, a.findViewById<View>(R.id.coordinateLayout).visibility)

        english.isChecked = true
        game.isChecked = true
        main.isChecked = false
        v.findViewById<View>(R.id.btnSaveSettings).performClick()
        assertTrue(idleUntil { userSettings(token).toString() == JSONObject().put("ACTIVE_LANGUAGE", "1")
            .put("GAME_NOTIFICATION", "1").put("MAIN_NOTIFICATION", "0").toString() && AuthFixture.toast() == "Settings saved" })
        assertTrue(AuthFixture.loaderOff())

        // shown again from the server on the next visit
        a.navController.popBackStack()
        val v2 = open(a, R.id.settingsFragment)
        assertTrue(idleUntil { v2.findViewById<RadioButton>(R.id.radioEnglish).isChecked })
        assertTrue(v2.findViewById<SwitchCompat>(R.id.switchGameNotification).isChecked)
        assertFalse(v2.findViewById<SwitchCompat>(R.id.switchMainNotification).isChecked)
    }

    @Test
    fun settingsSaveOfflineSendsNothing() {
        val token = DashFixture.loggedIn()
        val a = DashFixture.open()
        val v = open(a, R.id.settingsFragment)
        assertTrue(idleUntil { v.findViewById<SwitchCompat>(R.id.switchMainNotification).isChecked })
        TestEnv.online(false)
        v.findViewById<SwitchCompat>(R.id.switchMainNotification).isChecked = false
        v.findViewById<View>(R.id.btnSaveSettings).performClick()
        assertEquals(AuthFixture.OFFLINE, AuthFixture.toast())
        assertEquals("1", userSettings(token).getString("MAIN_NOTIFICATION"))
    }

    @Test
    fun settingsLoadCancelledOnTheWayGivesNoResult() = runBlocking {
        val holder = AppContext().apply { appContext = TestEnv.app }
        var result: Any? = null
        launch { cancel(); result = ApiCallErrorHandlerLoadData(holder)() }.join()
        assertEquals(null, result)
    }

    private fun mpinScreen(a: DashboardActivity): MpinFragment {
        open(a, R.id.mpinFragment)
        val f = DashFixture.current(a) as MpinFragment
        check(idleUntil { f.otpSessionId != null })
        return f
    }

    @Test
    fun mpinResetSetsTheNewMpin() {
        DashFixture.loggedIn()
        val a = DashFixture.open()
        val f = mpinScreen(a)
        assertEquals("OTP sent", AuthFixture.toast())
        val set = f.requireView().findViewById<EditText>(R.id.editTextSetPin)
        val confirm = f.requireView().findViewById<EditText>(R.id.editTextConfirmPin)
        AuthFixture.type(set, "5678")
        assertTrue(confirm.hasFocus())
        AuthFixture.type(confirm, "5678")
        f.requireView().findViewById<View>(R.id.btnUpdate).performClick()
        assertTrue(idleUntil { DashFixture.current(a) is HomeFragment })
        assertTrue(AuthFixture.loginWorks(AuthFixture.MOBILE, "5678"))
        assertFalse(AuthFixture.loginWorks(AuthFixture.MOBILE, AuthFixture.MPIN))
        assertEquals("5678", TestEnv.prefs().getString("mpin", null))
        assertEquals("MPIN updated", AuthFixture.toast())
        assertTrue(AuthFixture.loaderOff())
    }

    @Test
    fun mpinResetRefusals() {
        DashFixture.loggedIn()
        val a = DashFixture.open()
        val f = mpinScreen(a)
        val set = f.requireView().findViewById<EditText>(R.id.editTextSetPin)
        val confirm = f.requireView().findViewById<EditText>(R.id.editTextConfirmPin)
        val update = f.requireView().findViewById<View>(R.id.btnUpdate)
        update.performClick()
        assertEquals("Please enter otp", AuthFixture.toast())
        set.setText("5678"); confirm.setText("5679")
        update.performClick()
        assertEquals("MPIN and Confirm MPIN mismatch!!", AuthFixture.toast())
        // the server refuses a 3-digit MPIN: the old one stays, the message shows
        set.setText("567"); confirm.setText("567")
        update.performClick()
        assertTrue(idleUntil { AuthFixture.toast() == "MPIN must be 4 digits" })
        assertTrue(AuthFixture.loaderOff())
        assertTrue(DashFixture.current(a) is MpinFragment)
        assertTrue(AuthFixture.loginWorks(AuthFixture.MOBILE, AuthFixture.MPIN))
        assertEquals(AuthFixture.MPIN, TestEnv.prefs().getString("mpin", null))
        // resend: a new OTP session
        val first = f.otpSessionId
        f.requireView().findViewById<View>(R.id.textViewResend).performClick()
        assertTrue(idleUntil { f.otpSessionId != first })
    }
}
