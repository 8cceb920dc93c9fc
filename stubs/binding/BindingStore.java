// Stand-in for the fingerprint/Crashlytics service graph's the binding store (package `binding`, served by no
// registry reached here): a role type of app.config.ServiceHolder.
package binding;

public interface BindingStore {
}
