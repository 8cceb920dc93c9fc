/*
 * Immutable value object for the home detail screen's three navigation arguments: market name,
 * market id and game type. fromBundle reads them from a Bundle. The getters expose the same fields
 * under other names, and equality, hash and string form are all based on the three fields.
 */
package app.ui.handlers;

import android.os.Bundle;

import app.utils.PanaGroupUtils;

public final class HomeDetailFragmentArgs {
    public final String marketName;
    public final int marketId;
    public final String gameType;

    public HomeDetailFragmentArgs(String marketName, int marketId, String gameType) {
        this.marketName = marketName;
        this.marketId = marketId;
        this.gameType = gameType;
    }

    /** Reads the arguments that HomeFragment.openMarket puts in the navigation bundle. */
    public static HomeDetailFragmentArgs fromBundle(Bundle bundle) {
        // Bundle returns null for a missing string key and 0 for a missing int key, so an
        // incomplete bundle yields null names or a market id of 0 rather than an exception.
        return new HomeDetailFragmentArgs(bundle.getString("marketName"), bundle.getInt("marketId"), bundle.getString("gameType"));
    }

    /**
     * Returns the market id.
     */
    public final int getId() {
        return marketId;
    }

    /**
     * Returns the market name.
     */
    public final String getTitle() {
        return marketName;
    }

    /**
     * Returns the game type; there is no separate status field.
     */
    public final String getStatus() {
        return gameType;
    }

    @Override
    public final boolean equals(Object other) {
        // Compares the name, then the id, then the game type, returning false at the first
        // difference.
        if (this == other) {
            return true;
        } else if (!(other instanceof HomeDetailFragmentArgs)) {
            return false;
        } else {
            HomeDetailFragmentArgs args = (HomeDetailFragmentArgs) other;
            if (!app.util.Intrinsics.areEqual(this.marketName, args.marketName)) {
                return false;
            } else if (this.marketId != args.marketId) {
                return false;
            } else if (!app.util.Intrinsics.areEqual(this.gameType, args.gameType)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Calls hashCode directly on both strings, so marketName and gameType must be non-null
        // when this is used.
        int res = marketName.hashCode();
        res = 31 * res;
        res = PanaListUtils.hashCombineInt(marketId, res, 31);
        return gameType.hashCode() + res;
    }

    @Override
    public final String toString() {
        // Builds the text HomeDetailFragmentArgs(marketName=…, marketId=…, gameType= and passes
        // the builder, the game type and the closing parenthesis to a helper to finish it.
        StringBuilder builder = new StringBuilder("HomeDetailFragmentArgs(marketName=");
        builder.append(marketName);
        builder.append(", marketId=");
        builder.append(marketId);
        builder.append(", gameType=");
        return PanaGroupUtils.appendToString(builder, gameType, ")");
    }
}
