package app.auth.listeners

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class CreationExtrasProvider(private val owner: ComponentActivity, private val kind: Int) :
    Lambda<Any>(0), () -> Any {

    /**
     * kind is ignored. Every instance returns the owner's default creation extras.
     */
    override fun invoke(): Any {
        return provideCreationExtras()
    }
    fun provideCreationExtras(): CreationExtras = owner.defaultViewModelCreationExtras
}
