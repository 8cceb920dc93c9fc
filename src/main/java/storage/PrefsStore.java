package storage;

import utils.TimeUtils;

/** Other name of the session prefs (utils.TimeUtils): read. */
public final class PrefsStore {
    private PrefsStore() {
    }

    public static String read(String key) {
        return TimeUtils.getString(key);
    }
}
