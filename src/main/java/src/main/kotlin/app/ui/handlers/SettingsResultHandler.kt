package app.ui.handlers

import app.utils.PanaGroupUtils as CastChecks
import app.util.Logger
import com.bririzo.fragments.SettingsFragment

/**
 * Callbacks for [SettingsFragment]; [kind] picks the branch.
 */
class SettingsResultHandler(
    val fragment: SettingsFragment,
    val kind: Int
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                CastChecks.checkCast(p1)
                Logger.showProgress(fragment.Q(), false)
                throw NullPointerException()
            }

            else -> {
                CastChecks.checkCast(p1)
                Logger.showProgress(fragment.Q(), false)
                throw NullPointerException()
            }
        }
    }
}
