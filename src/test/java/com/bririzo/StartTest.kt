package com.bririzo

import android.Manifest
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import android.widget.Button
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import app.provider.ActivityProvider
import com.bririzo.activity.LoginWithOtpActivity
import com.bririzo.activity.RegisterActivity
import com.bririzo.activity.SplashScreen
import com.bririzo.com.R
import com.bririzo.viewmodel.RegisterViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class StartTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    private fun launchedAfterSplash(grant: Boolean): String? {
        if (grant) shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val splash = Robolectric.buildActivity(SplashScreen::class.java).setup().get()
        if (!grant) {
            ShadowDialog.getLatestDialog().findViewById<Button>(R.id.btnOk).performClick()
            assertEquals(103, shadowOf(splash).lastRequestedPermission.requestCode)
            splash.onRequestPermissionsResult(103, arrayOf(Manifest.permission.POST_NOTIFICATIONS), intArrayOf(-1))
        }
        assertTrue(splash.isFinishing)
        return shadowOf(app).nextStartedActivity?.component?.className
    }

    @Test
    fun appStartsThroughMainApplication() {
        assertTrue(app is MainApplication)
        val channels = app.getSystemService(NotificationManager::class.java).notificationChannels
        assertTrue(channels.any { it.id == "notification_channel" })
        val splash = Robolectric.buildActivity(SplashScreen::class.java).create().start().resume().get()
        assertSame(splash, ActivityProvider.current())
    }

    @Test
    fun launcherWithoutSessionOpensRegister() {
        assertEquals(RegisterActivity::class.java.name, launchedAfterSplash(grant = true))
    }

    @Test
    fun launcherWithSavedSessionOpensLogin() {
        app.getSharedPreferences(app.getString(R.string.app_name), Context.MODE_PRIVATE).edit()
            .putString("mobileNumber", "9876543210").putString("userName", "asha").putString("mpin", "1234").commit()
        assertEquals(LoginWithOtpActivity::class.java.name, launchedAfterSplash(grant = true))
    }

    @Test
    fun permissionDialogAsksThenRoutes() {
        assertEquals(RegisterActivity::class.java.name, launchedAfterSplash(grant = false))
    }

    @Test
    fun viewModelComesThroughTheAppComponent() {
        val activity = Robolectric.buildActivity(RegisterActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val model = ViewModelProvider(activity).get(RegisterViewModel::class.java)
        assertSame(app, model.repository.appContext)
    }
}
