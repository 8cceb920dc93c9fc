/*
 * Immutable request holding one integer market id, which alone decides equality, hash and text.
 */
package app.request;

import app.utils.PanaGroupUtils;

public final class MarketGameTypesRequest {
    public final int marketId;

    public MarketGameTypesRequest(int marketId) {
        this.marketId = marketId;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MarketGameTypesRequest)) return false;
        MarketGameTypesRequest request = (MarketGameTypesRequest) other;
        if (marketId != request.marketId) return false;
        return true;
    }

    public final int hashCode() {
        // Integer.hashCode returns the value itself, so market 12 hashes to 12.
        return Integer.hashCode(marketId);
    }

    public final String toString() {
        return PanaGroupUtils.buildIntString(new StringBuilder("MarketGameTypesRequest(market_id="), marketId, ")");
    }
}
