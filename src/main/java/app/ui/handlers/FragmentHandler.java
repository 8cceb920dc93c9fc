package app.ui.handlers;

import androidx.compose.ui.platform.ScreenResultCallback;

/** Other name of the result callback {@link ScreenResultCallback}. */
public final class FragmentHandler extends ScreenResultCallback {
    public FragmentHandler(int kind, Object host) {
        super(kind, host);
    }
}
