package com.bririzo.activity

import android.app.Activity
import android.app.Dialog
import android.widget.TextView
import app.network.ApiClient
import com.bririzo.com.R
import com.google.firebase.FirebaseApp
import org.json.JSONObject
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import tools.TestEnv
import java.net.HttpURLConnection
import java.net.URL

/** Set-up for the auth tests: direct calls to the stand-in server, a saved user, visible messages. */
object AuthFixture {
    const val MOBILE = "9876543210"
    const val NAME = "asha"
    const val MPIN = "1234"

    /** One call straight to the server (not through the app): the whole JSON answer. */
    fun call(name: String, body: JSONObject = JSONObject(), token: String? = null): JSONObject {
        val c = URL(ApiClient.baseUrl + "api/" + name).openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        if (token != null) c.setRequestProperty("Authorization", "Bearer $token")
        c.outputStream.use { it.write(body.toString().toByteArray()) }
        val stream = if (c.responseCode < 400) c.inputStream else c.errorStream
        return JSONObject(stream.bufferedReader().readText())
    }

    /** A user registered on the server; returns its token. */
    fun registerOnServer(mobile: String = MOBILE, name: String = NAME, mpin: String = MPIN): String {
        val otp = call("verifyUserMobile", JSONObject().put("mobile", mobile)).getJSONObject("data")
        return call("register", JSONObject().put("mobile", mobile).put("username", name).put("mpin", mpin)
            .put("otp", otp.getString("otp")).put("otp_session_id", otp.getString("otpSessionId")))
            .getJSONObject("data").getString("token")
    }

    fun loginWorks(mobile: String, mpin: String): Boolean =
        call("loginWithMpin", JSONObject().put("mobile", mobile).put("mpin", mpin)).optBoolean("status")

    /** The session a saved user has on this device (what SplashScreen looks for). */
    fun saveUser(mobile: String = MOBILE, name: String = NAME, mpin: String = MPIN) {
        TestEnv.prefs().edit().putString("mobileNumber", mobile).putString("userName", name).putString("mpin", mpin)
            .putLong("last_active_time", System.currentTimeMillis()).commit()
    }

    /**
     * What FirebaseInitProvider does at process start on a device: Robolectric does not run the
     * manifest's content providers, so the default FirebaseApp is made here.
     */
    fun startFirebase() {
        if (FirebaseApp.getApps(TestEnv.app).isEmpty()) FirebaseApp.initializeApp(TestEnv.app)
    }

    /** The shared progress loader (non-cancelable) is not in the way. */
    fun loaderOff() = app.util.Logger.dialog?.isShowing != true

    fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

    /** The text of the latest OK dialog (custom_dialog_ok), if one shows. */
    fun okDialogText(): String? {
        val d: Dialog = ShadowDialog.getLatestDialog() ?: return null
        return if (d.isShowing) d.findViewById<TextView>(R.id.txtMessage)?.text?.toString() else null
    }

    /** The showing dialog that holds view [id] (the shared loader is a dialog too). */
    fun dialogWith(id: Int): Dialog? =
        ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<android.view.View>(id) != null }

    /** Types [text] one character at a time, as a keyboard does. */
    fun type(field: android.widget.EditText, text: String) = text.forEach { field.append(it.toString()) }

    fun nextStarted(from: Activity) = shadowOf(from).nextStartedActivity

    const val OFFLINE = "Internet is not connected. Please check your connection and try again."
}
