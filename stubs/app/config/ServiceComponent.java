// Stand-in for a component of the fingerprint/Crashlytics service graph: which factory made it,
// its kind, and the holder whose services it uses.
package app.config;

public final class ServiceComponent {
    public final String role;
    public final int kind;
    public final ServiceHolder holder;

    public ServiceComponent(String role, int kind, ServiceHolder holder) {
        this.role = role;
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public String toString() {
        return role + "#" + kind;
    }
}
