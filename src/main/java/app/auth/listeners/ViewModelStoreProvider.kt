package app.auth.listeners

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

class ViewModelStoreProvider(private val owner: ComponentActivity, private val i: Int)
    : Lambda<Any>(0), () -> Any {

    /**
     * Only the even values 0 to 18 return the ViewModelStore. Odd, negative or larger values
     * return the default factory.
     */
    override fun invoke(): Any {
        if (
            (i == 0)
            || (i == 2)
            || (i == 4)
            || (i == 6)
            || (i == 8)
            || (i == 10)
            || (i == 12)
            || (i == 14)
            || (i == 16)
            || (i == 18)
        )
            return provideViewModelStore()
        // The return type is Any, so callers must cast to the type that matches i.
        return provideViewModelFactory()
    }
    fun provideViewModelStore(): ViewModelStore = owner.viewModelStore
    fun provideViewModelFactory(): ViewModelProvider.Factory =
        owner.defaultViewModelProviderFactory
}
