package bid;

import android.content.Context;

import utils.TimeUtils;

/** Other name of the session prefs (utils.TimeUtils): prepare. */
public final class BidArgs {
    private BidArgs() {
    }

    public static void prepare(Context context) {
        TimeUtils.init(context);
    }
}
