package app.auth.listeners

import kotlin.jvm.internal.Lambda

class BooleanIgnoringHandler(private val label: Int) :
    Lambda<Unit>(1), (Any?) -> Unit {
    override fun invoke(p : Any?) {
        // The cast fails on null or non-Boolean input, and the result is discarded.
        p as Boolean
    }

    companion object {
        @JvmField val LABEL_ZERO = BooleanIgnoringHandler(0)
    }
}
