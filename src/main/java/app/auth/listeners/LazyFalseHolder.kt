/*
 * Exposes FalseSupplier as a function delegate; any two holders are equal and share a hash code
 * because both delegate to the one FalseSupplier singleton.
 */
package app.auth.listeners

import kotlin.jvm.internal.FunctionAdapter

class LazyFalseHolder : FunctionAdapter {
    private val initializer: () -> Any = FalseSupplier
    override fun getFunctionDelegate(): Function<*> = initializer
    override fun equals(other: Any?): Boolean {
        return other is LazyFalseHolder && other is FunctionAdapter && initializer == other.getFunctionDelegate()
    }
    override fun hashCode(): Int {
        return initializer.hashCode()
    }
}
