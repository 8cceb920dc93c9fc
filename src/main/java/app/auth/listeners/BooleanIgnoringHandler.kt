/*
 * Takes one argument, casts it to Boolean and drops it, so a non-Boolean or null argument throws.
 */
package app.auth.listeners

import kotlin.jvm.internal.Lambda

class BooleanIgnoringHandler(private val label: Int) :
    Lambda<Unit>(1), (Any?) -> Unit {
    override fun invoke(value: Any?) {
        value as Boolean
    }

    companion object {
        @JvmField val LABEL_ZERO = BooleanIgnoringHandler(0)
    }
}
