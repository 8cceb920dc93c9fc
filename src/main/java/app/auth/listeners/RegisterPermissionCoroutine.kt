package app.auth.listeners

import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import app.ui.navigation.FragmentNavigation
import com.bririzo.activity.RegisterActivity

/**
 * REGISTER PERMISSION COROUTINE
 */
class RegisterPermissionCoroutine (
    private val activity: RegisterActivity
) {
    /**
     * Call only from a coroutine. This returns only after FragmentNavigation.await() resumes.
     */
    suspend fun registerPermission() {
        // Install the splash screen, then suspend until navigation is done
        activity.installSplashScreen()
        FragmentNavigation.await()
    }
}
