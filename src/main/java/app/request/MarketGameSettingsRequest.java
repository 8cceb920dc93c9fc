/*
 * Immutable request holding one game type string; equals, hashCode and toString depend on that
 * field alone.
 */
package app.request;

import app.util.Intrinsics;
import app.utils.PanaGroupUtils;

public final class MarketGameSettingsRequest {
    public final String gameType;

    public MarketGameSettingsRequest(String gameType) {
        Intrinsics.checkParameterNotNull(gameType, "game_type");
        this.gameType = gameType;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MarketGameSettingsRequest)) return false;
        MarketGameSettingsRequest request = (MarketGameSettingsRequest) other;
        if (!Intrinsics.areEqual(gameType, request.gameType)) return false;
        return true;
    }

    public final int hashCode() {
        // The string's own hash, consistent with equals comparing only gameType.
        return gameType.hashCode();
    }

    public final String toString() {
        return PanaGroupUtils.buildString(new StringBuilder("MarketGameSettingsRequest(game_type="), gameType, ")");
    }
}
