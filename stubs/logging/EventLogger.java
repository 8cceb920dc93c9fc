// Stand-in for Crashlytics' key-value store callbacks (package `logging`).
package logging;

public interface EventLogger {
    void onDataStored(String key, long value);

    String getIdentifier();
}
