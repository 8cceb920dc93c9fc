/*
 * Request with a single ordering field that the no-argument constructor always sets to
 * "open_time", so all instances are equal and share one hash.
 */
package app.request;

import app.util.Intrinsics;
import app.utils.PanaGroupUtils;

public final class MarketListRequest {
    public final String orderBy;

    public MarketListRequest() {
        // No constructor takes another order, so this value holds for every instance.
        this.orderBy = "open_time";
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MarketListRequest)) return false;
        MarketListRequest request = (MarketListRequest) other;
        if (!Intrinsics.areEqual(orderBy, request.orderBy)) return false;
        return true;
    }

    public final int hashCode() {
        return orderBy.hashCode();
    }

    public final String toString() {
        return PanaGroupUtils.buildString(new StringBuilder("MarketListRequest(order_by="), orderBy, ")");
    }
}
