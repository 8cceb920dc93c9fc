/*
 * Installs the splash screen on the RegisterNewActivity, then suspends in
 * FragmentNavigation.await; it must be called from a coroutine.
 */
package app.auth.listeners

import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import app.ui.navigation.FragmentNavigation
import com.bririzo.activity.RegisterNewActivity

class RegisterNewPermissionCoroutine (
    private val activity: RegisterNewActivity
) {
    suspend fun registerPermission() {
        activity.installSplashScreen()
        FragmentNavigation.await()
    }
}
