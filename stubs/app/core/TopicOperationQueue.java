// Stand-in for the device-fingerprint SDK (served by no registry reached here) under `app.core`: a topic's pending operations.
package app.core;

import java.util.ArrayList;
import java.util.List;

public class TopicOperationQueue {
    public final ClientContext context;
    public final String topic;
    public final String name;
    public final String sourceKey;
    public final boolean enabled;
    public final List<Object> items;

    public TopicOperationQueue(ClientContext context, String topic, String name, String sourceKey, boolean enabled,
                               List items) {
        this.context = context;
        this.topic = topic;
        this.name = name;
        this.sourceKey = sourceKey;
        this.enabled = enabled;
        this.items = items == null ? new ArrayList<>() : new ArrayList<Object>(items);
    }
}
