// Stand-in for a request record of the fingerprint SDK (package `store`): enabled, name, topic and items.
package store;

public class TopicRequest {
    public final boolean enabled;
    public final Object name;
    public final Object topic;
    public final Object items;

    public TopicRequest(boolean enabled, Object name, Object topic, Object items) {
        this.enabled = enabled;
        this.name = name;
        this.topic = topic;
        this.items = items;
    }
}
