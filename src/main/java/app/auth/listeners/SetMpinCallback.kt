package app.auth.listeners

import app.utils.PanaGroupUtils
import app.util.Logger
import com.bririzo.activity.SetNewMPinActivity
import kotlin.jvm.internal.Lambda

/**
 * SET M PIN CALLBACK
 */
class SetMpinCallback(private val activity: SetNewMPinActivity, private val mode: Int) : Lambda<Unit>(1),
    (Any?) -> Unit {

    /**
     * Modes 0 and 2 hide the loader after the check. Every other mode leaves the loader's
     * visibility unchanged before throwing.
     */
    override fun invoke(p: Any?) {
        when (mode) {
            0 -> {
                PanaGroupUtils.check(p)
                Logger.setLoaderVisible(activity,false)
                throw NullPointerException()
            }

            2 -> {

                PanaGroupUtils.check(p)
                Logger.setLoaderVisible(activity,false)
                throw NullPointerException()
            }

            else -> {
                PanaGroupUtils.check(p)
                throw NullPointerException()
            }

        }

    }
}
