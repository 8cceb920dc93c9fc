// Stand-in for the fingerprint/Crashlytics service graph's lazy initializers (served by no registry
// reached here): kind names the service; invoke() makes its component over the holder.
package app.config;

import kotlin.jvm.functions.Function0;

public final class ServiceInitializer implements Function0<Object> {
    public final ServiceHolder holder;
    public final int kind;

    public ServiceInitializer(ServiceHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return new ServiceComponent("initializer", kind, holder);
    }
}
