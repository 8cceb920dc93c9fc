// Stand-in for the device-fingerprint SDK (served by no registry reached here) under `app.core`: the provider and payload decoder a client works with.
package app.core;

public class ClientContext {
    public final Object provider;
    public final Object decoder;

    public ClientContext(Object provider, Object decoder) {
        this.provider = provider;
        this.decoder = decoder;
    }
}
