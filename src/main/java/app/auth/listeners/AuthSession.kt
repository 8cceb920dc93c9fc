package app.auth.listeners

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.bririzo.com.R

/**
 * Session after a login or a registration (the session preferences, file app_name): token,
 * logged-in flag, last activity time and the user's keys (a null key is left as it is).
 */
internal fun Activity.saveSession(token: String?, mobileNumber: String?, userName: String?, mpin: String?) {
    val editor = getSharedPreferences(getString(R.string.app_name), Context.MODE_PRIVATE).edit()
    editor.putString("user_token", token ?: "")
    editor.putBoolean("is_logged_in", true)
    editor.putLong("last_active_time", System.currentTimeMillis())
    mobileNumber?.let { editor.putString("mobileNumber", it) }
    userName?.let { editor.putString("userName", it) }
    mpin?.let { editor.putString("mpin", it) }
    editor.apply()
}

/** Opens [target] as the only screen of a new task and closes this one. */
internal fun Activity.startAsNewTask(target: Class<out Activity>) {
    val intent = Intent(this, target)
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
    startActivity(intent)
    finish()
}
