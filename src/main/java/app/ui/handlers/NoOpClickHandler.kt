/*
 * Gives each list a separate click-callback instance. Every branch only calls CastChecks.checkCast
 * and returns Unit, so the instances differ only in their identity and kind.
 */
package app.ui.handlers

import app.utils.PanaGroupUtils as CastChecks

/**
 * Item click callbacks shared by several lists; [kind] only tells the
 * instances apart.
 */
class NoOpClickHandler(val kind: Int) : (Any?) -> Any? {
    companion object {
        val NOOP_0 = NoOpClickHandler(0)
        val NOOP_2 = NoOpClickHandler(2)
        val NOOP_3 = NoOpClickHandler(3)
        val NOOP_4 = NoOpClickHandler(4)
        @JvmField val FOR_HISTORY = NoOpClickHandler(1)
        @JvmField val FOR_RESULTS = NoOpClickHandler(1)
    }

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                CastChecks.checkCast(p1)
            }
            1 -> {
                CastChecks.checkCast(p1)
            }
            2 -> {
                CastChecks.checkCast(p1)
            }
            3 -> {
                CastChecks.checkCast(p1)
            }
            else -> {
                // Kind 4 and any unlisted kind land here.
                CastChecks.checkCast(p1)
            }
        }
        return Unit
    }
}
