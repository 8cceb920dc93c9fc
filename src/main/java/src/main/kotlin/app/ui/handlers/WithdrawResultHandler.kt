package app.ui.handlers

import app.utils.PanaGroupUtils as CastChecks
import com.bririzo.fragments.WithdrawFundFragment

/**
 * Callbacks for [WithdrawFundFragment]; [kind] picks the branch.
 */
class WithdrawResultHandler(
    fragment: WithdrawFundFragment,
    val kind: Int
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                CastChecks.checkCast(p1)
                throw NullPointerException()
            }

            else -> {
                CastChecks.checkCast(p1)
                throw NullPointerException()
            }
        }
    }
}
