// Stand-in for the device-fingerprint SDK (served by no registry reached here) under `app.core`: this install's client id (a random id made once per process).
package app.core;

import java.util.UUID;

public final class ClientInfo {
    public static final ClientInfo current = new ClientInfo(UUID.randomUUID().toString());

    private final String id;

    private ClientInfo(String id) {
        this.id = id;
    }

    public String id() {
        return id;
    }
}
