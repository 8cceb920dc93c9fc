package common

import androidx.lifecycle.MutableLiveData

/** The view models' result holder. */
open class ResultLiveData : MutableLiveData<Any?>()
