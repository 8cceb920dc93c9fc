/*
 * Immutable value holding one bid as a digit string, a market game session string and an integer
 * point, with equality over all three fields. The constructor passes both strings to
 * Intrinsics.checkParameterNotNull under their snake_case labels.
 */
package app.request;

import app.util.Intrinsics;
import app.utils.PanaGroupUtils;
import app.ui.handlers.PanaListUtils;

public final class Bid {
    public final String digit;
    public final String marketGameSession;
    public final int point;

    public Bid(int point, String digit, String marketGameSession) {
        Intrinsics.checkParameterNotNull(digit, "digit");
        Intrinsics.checkParameterNotNull(marketGameSession, "market_game_session");
        this.digit = digit;
        this.marketGameSession = marketGameSession;
        this.point = point;
    }

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Bid)) return false;
        Bid bid = (Bid) obj;
        if (!Intrinsics.areEqual(this.digit, bid.digit)) return false;
        if (!Intrinsics.areEqual(this.marketGameSession, bid.marketGameSession)) return false;
        if (this.point != bid.point) return false;
        return true;
    }

    public final int hashCode() {
        // The chain starts from digit's hash times 31, PanaListUtils.hashCombine folds in the
        // session, and Integer.hashCode(point), which is point itself, is added last.
        return Integer.hashCode(this.point) + PanaListUtils.hashCombine(this.marketGameSession, this.digit.hashCode() * 31, 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Bid(digit=");
        sb.append(this.digit);
        sb.append(", market_game_session=");
        sb.append(this.marketGameSession);
        sb.append(", point=");
        // buildIntString receives the builder, the point and ")" to finish the text.
        return PanaGroupUtils.buildIntString(sb, this.point, ")");
    }
}
