package app.ui.handlers

import app.utils.PanaGroupUtils as CastChecks
import app.util.Logger
import com.bririzo.fragments.AddFundFragment

/**
 * Callbacks for [AddFundFragment]; [kind] picks the branch.
 */
class AddFundResultHandler(
    val fragment: AddFundFragment,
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
                Logger.showProgress(fragment.Q(), false)
                throw NullPointerException()
            }

            2 -> {
                CastChecks.checkCast(p1)
                Logger.showProgress(fragment.Q(), false)
                throw NullPointerException()
            }

            else -> {
                CastChecks.checkCast(p1)
                throw NullPointerException()
            }
        }
    }
}
