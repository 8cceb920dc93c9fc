package bids;

import android.content.Context;

import utils.TimeUtils;

/** Other name of the session prefs (utils.TimeUtils): initialize. */
public final class BidArgs {
    private BidArgs() {
    }

    public static void initialize(Context context) {
        TimeUtils.init(context);
    }
}
