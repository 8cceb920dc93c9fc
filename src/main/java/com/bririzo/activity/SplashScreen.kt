package com.bririzo.activity

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import app.auth.listeners.ActionClickListener
import com.bririzo.com.R

/** Launcher: asks for the notification permission, then routes by the saved session. */
class SplashScreen : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        if (Build.VERSION.SDK_INT >= 33 &&
            ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED
        ) {
            val dialog = Dialog(this)
            dialog.setContentView(R.layout.custom_dialog_ok)
            dialog.setCancelable(false)
            dialog.findViewById<TextView>(R.id.txtMessage).setText(R.string.notification_permission_message)
            dialog.findViewById<Button>(R.id.btnOk).setOnClickListener(ActionClickListener(dialog, this, 1))
            dialog.show()
        } else {
            route()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 103) route()
    }

    /** A saved mobile number, user name and MPIN lead to login; anything less to registration. */
    private fun route() {
        val prefs = getSharedPreferences(getString(R.string.app_name), MODE_PRIVATE)
        val saved = listOf("mobileNumber", "userName", "mpin").all { !prefs.getString(it, null).isNullOrEmpty() }
        startActivity(Intent(this, if (saved) LoginWithOtpActivity::class.java else RegisterActivity::class.java))
        finish()
    }
}
