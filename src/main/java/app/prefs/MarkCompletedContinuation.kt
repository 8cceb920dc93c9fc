package app.prefs

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

/**
 * Runs [delegate] on the current preferences and freezes the preferences it returns.
 */
class MarkCompletedContinuation(
    val delegate: suspend (Preferences) -> Preferences,
) : suspend (Preferences) -> Preferences {
    override suspend operator fun invoke(preferences: Preferences): Preferences {
        val result = delegate(preferences)
        return (result as MutablePreferences).toPreferences()
    }
}
