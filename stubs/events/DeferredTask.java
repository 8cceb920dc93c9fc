// Stand-in for the analytics connector's event listener (firebase-analytics internals, not served
// here) under the renamed package `events`: kind 0 is the "fiam" listener; an event whose name
// its holder watches is passed to the holder's registration.
package events;

import android.os.Bundle;

import binding.FiamListenerHolder;

public final class DeferredTask {
    public final int kind;
    public final Object holder;

    public DeferredTask(int kind, Object holder) {
        this.kind = kind;
        this.holder = holder;
    }

    public void onEvent(String origin, String name, Bundle params) {
        if (kind != 0 || !(holder instanceof FiamListenerHolder)) {
            return;
        }
        FiamListenerHolder fiam = (FiamListenerHolder) holder;
        if (fiam.names != null && fiam.names.contains(name) && fiam.callback != null) {
            Bundle event = new Bundle();
            event.putString("events", name);
            fiam.callback.onMessageTriggered(2, event);
        }
    }
}
