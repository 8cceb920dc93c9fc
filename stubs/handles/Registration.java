// Stand-in for the analytics connector's listener handle (firebase-measurement-connector
// internals) under the renamed package `handles`: the connector, the origin, and the messages
// triggered for it.
package handles;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class Registration {
    public final Object connector;
    public final String origin;
    public final int kind;
    public final List<Bundle> triggered = new ArrayList<>();

    public Registration(Object connector, String origin, int kind) {
        this.connector = connector;
        this.origin = origin;
        this.kind = kind;
    }

    public synchronized void onMessageTriggered(int reason, Bundle extras) {
        Bundle message = new Bundle(extras);
        message.putInt("reason", reason);
        triggered.add(message);
    }
}
