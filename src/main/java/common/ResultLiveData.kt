package common

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/** The view models' result holder; d = observe. */
open class ResultLiveData : MutableLiveData<Any?>() {
    fun d(owner: LifecycleOwner, observer: Observer<in Any?>) = observe(owner, observer)
}
