// Stand-in for the fingerprint/Crashlytics service graph's the file store (package `storage`, served by no
// registry reached here): a role type of app.config.ServiceHolder.
package storage;

public interface FileStore {
}
