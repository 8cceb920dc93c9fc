package common

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

/**
 * The result holder of an answer to a screen's own request: an observer gets only the answers that
 * come after it started observing, so a screen opened again does not handle the last one again.
 */
class AnswerLiveData : ResultLiveData() {
    private var answers = 0

    override fun setValue(value: Any?) {
        answers++
        super.setValue(value)
    }

    override fun observe(owner: LifecycleOwner, observer: Observer<in Any?>) {
        val seen = answers
        super.observe(owner) { if (answers != seen) observer.onChanged(it) }
    }
}
