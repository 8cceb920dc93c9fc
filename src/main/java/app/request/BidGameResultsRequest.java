/*
 * Immutable request carrying one date string, with equals, hashCode and toString all based on that
 * single field.
 */
package app.request;

import app.util.Intrinsics;
import app.utils.PanaGroupUtils;

public final class BidGameResultsRequest {
    public final String date;

    public BidGameResultsRequest(String date) {
        Intrinsics.checkParameterNotNull(date, "date");
        this.date = date;
    }

    public final boolean equals(Object object) {
        if (this == object) return true;
        else if (!(object instanceof BidGameResultsRequest)) return false;

        BidGameResultsRequest batchVar = (BidGameResultsRequest) object;
        if (!Intrinsics.areEqual(date, batchVar.date)) return false;

        return true;
    }

    public final int hashCode() {
        // Uses the String hash directly, which matches equals comparing only date.
        return date.hashCode();
    }

    public final String toString() {
        return PanaGroupUtils.buildString(new StringBuilder("BidGameResultsRequest(date="), date, ")");
    }
}
