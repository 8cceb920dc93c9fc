package app.bridge;

/**
 * Base of the bridge targets: keeps the source it reads from.
 */
public class Preferences {
    public final PreferencesSource source;

    public Preferences(PreferencesSource source) {
        this.source = source;
    }
}
