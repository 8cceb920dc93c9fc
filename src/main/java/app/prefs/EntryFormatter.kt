package app.prefs

import androidx.datastore.preferences.core.Preferences

/**
 * Formats a preferences entry as an indented `name = value` line.
 */
object EntryFormatter : (Map.Entry<Preferences.Key<*>, Any>) -> CharSequence {
    override operator fun invoke(entry: Map.Entry<Preferences.Key<*>, Any>) =
        "  ${entry.key.name} = ${entry.value}"
}
