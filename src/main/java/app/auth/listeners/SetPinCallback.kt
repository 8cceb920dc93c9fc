package app.auth.listeners

import app.utils.PanaGroupUtils
import app.util.Logger
import com.bririzo.activity.SetNewPinActivity
import kotlin.jvm.internal.Lambda

class SetPinCallback(private val activity: SetNewPinActivity, private val mode: Int) : Lambda<Unit>(1),
    (Any?) -> Unit {

    /**
     * Mode 1 skips hiding the loader. Mode 0 and every other value hide it after the check.
     */
    override fun invoke(p: Any?) {
        when (mode) {
            1 -> {
                PanaGroupUtils.check(p)
                throw NullPointerException()
            }
            0 -> {
                PanaGroupUtils.check(p)
                Logger.setLoaderVisible(activity,false)
                throw NullPointerException()
            }
            else -> {
                PanaGroupUtils.check(p)
                Logger.setLoaderVisible(activity,false)
                throw NullPointerException()
            }
        }

    }
}
