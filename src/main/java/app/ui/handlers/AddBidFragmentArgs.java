/*
 * Immutable value holder for five arguments (market id, game name and key, game type, forwarded
 * market name), with value equality, a hash and a readable string all built from those same five
 * fields.
 */
package app.ui.handlers;

import kotlin.jvm.internal.Intrinsics;

public final class AddBidFragmentArgs {
    public final String gameName;
    public final String gameNameKey;
    public final int marketId;
    public final String gameType;
    public final String marketNameForward;

    public AddBidFragmentArgs(int marketId, String gameName, String gameNameKey, String gameType, String marketNameForward) {
        this.gameName = gameName;
        this.gameNameKey = gameNameKey;
        this.marketId = marketId;
        this.gameType = gameType;
        this.marketNameForward = marketNameForward;
    }

    /**
     * Two instances are equal only when all five fields match; the string fields use a
     * null-tolerant comparison, so two nulls count as equal, and marketId is compared as a plain
     * int.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AddBidFragmentArgs)) {
            return false;
        }
        AddBidFragmentArgs other2 = (AddBidFragmentArgs) other;
        if (!Intrinsics.areEqual(this.gameName, other2.gameName)) {
            return false;
        }
        if (!Intrinsics.areEqual(gameNameKey, other2.gameNameKey)) {
            return false;
        }
        if (marketId != other2.marketId) {
            return false;
        }
        if (!Intrinsics.areEqual(gameType, other2.gameType)) {
            return false;
        }
        if (!Intrinsics.areEqual(marketNameForward, other2.marketNameForward)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash starts from gameName times 31 and is threaded through helper calls for
        // gameNameKey, marketId and gameType, then marketNameForward's hash is added; gameName and
        // marketNameForward are dereferenced directly, so both must be non-null here.
        int value = this.gameName.hashCode() * 31;
        return PanaListUtils.hashWithString(gameType, PanaListUtils.hashWithInt(marketId, PanaListUtils.hashWithString(gameNameKey, value, 31), 31), 31) + marketNameForward.hashCode();
    }

    public String toString() {
        return "AddBidFragmentArgs(gameName=" + gameName + ", gameNameKey=" + gameNameKey + ", marketId=" + marketId + ", gameType=" + gameType + ", marketNameForward=" + marketNameForward + ")";
    }
}
