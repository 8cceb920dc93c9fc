/*
 * Final Preferences subclass that only forwards its source to the Preferences constructor.
 */
package app.bridge;

public final class DefaultBridgeTarget extends Preferences {
    public DefaultBridgeTarget(PreferencesSource prefs) {
        super(prefs);
    }
}
