package compat;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.auth.listeners.HiltComponentActivity;

/**
 * Injects its host activity once a context is available. kind only names the registering
 * activity (1 to 6) and changes nothing.
 */
public final class ContextAvailableCallback implements OnContextAvailableListener {
    public final Object host;
    public final int kind;

    public ContextAvailableCallback(Object host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public final void onContextAvailable(Context context) {
        ((HiltComponentActivity) host).inject();
    }
}
