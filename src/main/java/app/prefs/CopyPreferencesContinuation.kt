package app.prefs

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

/**
 * Copies the current preferences into a mutable instance, applies [transform] to it
 * and returns the copy.
 */
class CopyPreferencesContinuation(
    val transform: suspend (MutablePreferences) -> Unit,
) : suspend (Preferences) -> Preferences {
    override suspend operator fun invoke(preferences: Preferences): Preferences {
        val mutablePreferences = preferences.toMutablePreferences()
        transform(mutablePreferences)
        return mutablePreferences
    }
}
