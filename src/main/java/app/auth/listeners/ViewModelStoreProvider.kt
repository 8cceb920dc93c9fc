/*
 * Supplies the owner's ViewModelStore for the even kinds 0 through 18, and its default
 * ViewModelProvider.Factory for every other kind, including odd numbers, negatives and values
 * above 18.
 */
package app.auth.listeners

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

class ViewModelStoreProvider(private val owner: ComponentActivity, private val kind: Int)
    : Lambda<Any>(0), () -> Any {

    override fun invoke(): Any {
        // Example: kind 4 returns the store, while kind 5 or kind 20 returns the factory.
        if (
            (kind == 0)
            || (kind == 2)
            || (kind == 4)
            || (kind == 6)
            || (kind == 8)
            || (kind == 10)
            || (kind == 12)
            || (kind == 14)
            || (kind == 16)
            || (kind == 18)
        )
            return provideViewModelStore()
        // The return type is Any, so callers must cast to the type that matches kind.
        return provideViewModelFactory()
    }
    fun provideViewModelStore(): ViewModelStore = owner.viewModelStore
    fun provideViewModelFactory(): ViewModelProvider.Factory =
        owner.defaultViewModelProviderFactory
}
