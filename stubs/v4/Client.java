// Stand-in for the fingerprint/Crashlytics service graph's the HTTP client (package `v4`, served by no
// registry reached here): a role type of app.config.ServiceHolder.
package v4;

public interface Client {
}
