// Stand-in for the fingerprint/Crashlytics service graph's the build info (package `buildinfo`, served by no
// registry reached here): a role type of app.config.ServiceHolder.
package buildinfo;

public interface BuildInfo {
}
