package app.actions

import androidx.lifecycle.MutableLiveData

/** What loadingGuardJob drives: a loading flag and the message of a failure. */
interface LoadingOwner {
    val loading: MutableLiveData<Boolean>
    val error: MutableLiveData<String?>
}
