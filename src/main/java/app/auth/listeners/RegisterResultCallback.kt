package app.auth.listeners

import app.utils.PanaGroupUtils
import app.util.Logger
import com.bririzo.activity.RegisterActivity
import kotlin.jvm.internal.Lambda

/**
 * REGISTER RESULT CALLBACK
 */
class RegisterResultCallback(
    private val activity: RegisterActivity,
    private val mode: Int
) : Lambda<Unit>(1), (Any?) -> Unit {

    /**
     * Each mode runs the same steps: check the argument, hide the loader, then throw. So mode
     * changes nothing, and invoke never returns normally.
     */
    override fun invoke(p: Any?) {
        when (mode) {
            1 -> {
                PanaGroupUtils.check(p)
                Logger.setLoaderVisible(activity, false)
                throw NullPointerException()
            }
            0 -> {
                PanaGroupUtils.check(p)
                Logger.setLoaderVisible(activity, false)
                throw NullPointerException()
            }
            else -> {
                PanaGroupUtils.check(p)
                Logger.setLoaderVisible(activity, false)
                throw NullPointerException()
            }
        }
    }
}
