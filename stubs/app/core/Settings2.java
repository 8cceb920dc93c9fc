// Stand-in for the device-fingerprint SDK (served by no registry reached here) under `app.core`: the shared settings instance.
package app.core;

public final class Settings2 {
    public static final Settings2 instance = new Settings2();

    private Settings2() {
    }
}
