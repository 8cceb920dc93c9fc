package app.ui.handlers;

import androidx.compose.ui.platform.e_2;

/** Other name of the merged result callback {@link e_2}. */
public final class FragmentHandler extends e_2 {
    public FragmentHandler(int kind, Object host) {
        super(kind, host);
    }
}
