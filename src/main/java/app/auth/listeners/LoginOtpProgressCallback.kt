package app.auth.listeners

import android.view.View
import app.utils.PanaGroupUtils
import app.util.Logger
import com.bririzo.activity.LoginWithOtpActivity
import kotlin.jvm.internal.Lambda

/**
 * LOGIN OTP PROGRESS CALLBACK
 */
class LoginOtpProgressCallback(private val activity: LoginWithOtpActivity, private val mode: Int) : Lambda<Unit>(1),
    (Any?) -> Unit {

    /**
     * Mode 0 hides the shared loader. Other modes hide only this activity's progress bar, and GONE
     * also frees its layout space.
     */
    override fun invoke(p1: Any?) {
        when(mode) {
            0 -> {
                PanaGroupUtils.check(p1)
                Logger.setLoaderVisible(activity,false)
                throw NullPointerException()
            }
            else -> {
                PanaGroupUtils.check(p1)
                activity.binding.progressBar.visibility = View.GONE
                throw NullPointerException()
            }
        }

    }
}
