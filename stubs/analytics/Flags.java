// Stand-in for measurement feature flags (firebase-analytics internals, renamed `analytics`).
package analytics;

public final class Flags {
    public static final Flags resetOnTimeout = new Flags(true);
    public static final Flags appInBackground = new Flags(true);
    public static final Flags sessionStartRollouts = new Flags(false);

    public final boolean defaultValue;

    private Flags(boolean defaultValue) {
        this.defaultValue = defaultValue;
    }
}
