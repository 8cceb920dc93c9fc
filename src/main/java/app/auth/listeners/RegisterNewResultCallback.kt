package app.auth.listeners

import app.utils.PanaGroupUtils
import app.util.Logger
import com.bririzo.activity.RegisterNewActivity
import kotlin.jvm.internal.Lambda

class RegisterNewResultCallback(
    private val activity: RegisterNewActivity,
    private val mode: Int
) : Lambda<Unit>(1), (Any?) -> Unit {
    /**
     * Every mode checks the argument, hides the loader and throws, so mode selects identical
     * steps. invoke never returns normally.
     */
    override fun invoke(p1: Any?) {
        when (mode) {
            1 -> {
                PanaGroupUtils.check(p1)
                Logger.setLoaderVisible(activity,false)
                throw NullPointerException()
            }
            0 -> {
                PanaGroupUtils.check(p1)
                Logger.setLoaderVisible(activity,false)
                throw NullPointerException()
            }
            else -> {
                PanaGroupUtils.check(p1)
                Logger.setLoaderVisible(activity,false)
                throw NullPointerException()
            }
        }
    }
}
