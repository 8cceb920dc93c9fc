package app.auth.listeners

import app.utils.PanaGroupUtils
import com.bririzo.activity.DashboardActivity
import kotlin.jvm.internal.Lambda

/**
 * DASHBOARD CALLBACK
 */
class DashboardCallback(activity: DashboardActivity, private val mode: Int)
    : Lambda<Unit>(1), (Any?) -> Unit {

    /**
     * The activity argument is never stored. Both modes only run PanaGroupUtils.check on the
     * argument, then throw.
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
