package app.auth.listeners

import kotlin.jvm.internal.Lambda

// Kotlin Object class (singleton instance)
object FalseSupplier : Lambda<Any>(0), () -> Any {
    /**
     * Returns the boxed Boolean false, typed as Any, on every call.
     */
    override fun invoke(): Any = false
}
