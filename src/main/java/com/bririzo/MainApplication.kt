package com.bririzo

import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import app.di.BaseApplication
import app.provider.ActivityProvider
import com.google.firebase.FirebaseApp

/**
 * The application: builds the app component (BaseApplication), starts Firebase (push messages),
 * tracks the foreground activity.
 */
class MainApplication : BaseApplication() {

    override fun onCreate() {
        super.onCreate()
        FirebaseApp.initializeApp(this)
        ActivityProvider.init(this)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel("notification_channel", "Notifications", NotificationManager.IMPORTANCE_HIGH)
            getSystemService(NotificationManager::class.java).createNotificationChannel(channel)
        }
    }
}
