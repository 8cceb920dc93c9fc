package app.ui.handlers

import app.utils.PanaGroupUtils as CastChecks
import app.util.Logger
import com.bririzo.fragments.MpinFragment

/**
 * Callbacks for [MpinFragment]; [kind] picks the branch.
 */
class MpinResultHandler(
    val fragment: MpinFragment,
    val kind: Int
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                CastChecks.checkCast(p1)
                Logger.showProgress(fragment.Q(), false)
                throw NullPointerException()
            }

            1 -> {
                CastChecks.checkCast(p1)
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
