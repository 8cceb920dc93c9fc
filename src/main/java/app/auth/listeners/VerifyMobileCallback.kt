package app.auth.listeners

import app.utils.PanaGroupUtils
import com.bririzo.activity.VerifyMobileActivity
import kotlin.jvm.internal.Lambda

/**
 * VERIFY MOBILE CALLBACK
 */
class VerifyMobileCallback(activity: VerifyMobileActivity, private val mode: Int) :
    Lambda<Unit>(1),
    (Any?) -> Unit {

    /**
     * The activity is never kept. Both modes only check the argument and throw, so mode has no
     * effect.
     */
    override fun invoke(p: Any?) {
        when (mode) {
            0 -> {
                PanaGroupUtils.check(p)
                throw NullPointerException()
            }

            else -> {
                PanaGroupUtils.check(p)
                throw NullPointerException()
            }
        }
    }
}
