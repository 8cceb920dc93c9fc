package app.ui.observer

import androidx.lifecycle.Observer

/** A LiveData observer that hands each value to fn; kind only names the screen that made it. */
open class ObserverAdapter(val kind: Int, private val fn: Function1<*, *>) : Observer<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        (fn as Function1<Any?, Any?>).invoke(value)
    }
}
