// Stand-in for the device-fingerprint SDK (served by no registry reached here) under `app.core`: the router of a request source's events.
package app.core;

public class EventRouter {
    public final Object route;
    public final ServiceConfig config;
    public final ConfigParser parser;

    public EventRouter(Object route, ServiceConfig config, ConfigParser parser) {
        this.route = route;
        this.config = config;
        this.parser = parser;
    }
}
