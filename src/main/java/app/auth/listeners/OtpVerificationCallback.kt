package app.auth.listeners

import app.utils.PanaGroupUtils
import app.util.Logger
import com.bririzo.activity.OtpVerificationActivity
import kotlin.jvm.internal.Lambda

/**
 * OTP VERIFICATION CALLBACK
 */
class OtpVerificationCallback(private val activity: OtpVerificationActivity, private val mode: Int) :
    Lambda<Unit>(1), (Any?) -> Unit {

    /**
     * Only mode 1 hides the loader. Mode 0 and every other value run the check alone, then throw.
     */
    override fun invoke(p: Any?) {
        when (mode) {
            0 -> {
                PanaGroupUtils.check(p)
                throw NullPointerException()
            }
            1 ->{
                PanaGroupUtils.check(p)
                Logger.setLoaderVisible(activity, false)
                throw NullPointerException()
            }
            else -> {
                PanaGroupUtils.check(p)
                throw NullPointerException()
            }
        }

    }
}
