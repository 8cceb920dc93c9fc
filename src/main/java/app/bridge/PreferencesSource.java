package app.bridge;

/**
 * The source a Preferences bridge reads from.
 */
public interface PreferencesSource {
}
