package session;

import android.content.Context;

import utils.TimeUtils;

/** Other name of the session prefs (utils.TimeUtils): init. */
public final class SessionPrefs {
    private SessionPrefs() {
    }

    public static void init(Context context) {
        TimeUtils.init(context);
    }
}
