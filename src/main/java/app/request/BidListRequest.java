/*
 * Immutable paging request for a bid list filtered by bid status, market id and session, with a
 * fixed page size. Equality and hashing cover all five fields.
 */
package app.request;

import app.util.Intrinsics;
import app.utils.PanaGroupUtils;
import app.ui.handlers.PanaListUtils;

public final class BidListRequest {
    public final String bidStatus;
    public final String marketId;
    public final int pageNumber;
    public final int perPage;
    public final String session;

    /**
     * Arguments come in the order page, status, market, session, which differs from the field
     * order shown by toString.
     */
    public BidListRequest(int pageNumber, String bidStatus, String marketId, String session) {
        Intrinsics.checkParameterNotNull(bidStatus, "bid_status");
        Intrinsics.checkParameterNotNull(marketId, "market_id");
        Intrinsics.checkParameterNotNull(session, "session");
        this.bidStatus = bidStatus;
        this.marketId = marketId;
        this.pageNumber = pageNumber;
        // Page size is not a parameter: every instance holds 10, so the perPage check in equals
        // never tells two instances apart.
        this.perPage = 10;
        this.session = session;
    }

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof BidListRequest)) return false;
        BidListRequest bidListRequest = (BidListRequest) obj;
        if (!Intrinsics.areEqual(this.bidStatus, bidListRequest.bidStatus)) return false;
        if (!Intrinsics.areEqual(this.marketId, bidListRequest.marketId)) return false;
        if (this.pageNumber != bidListRequest.pageNumber) return false;
        if (this.perPage != bidListRequest.perPage) return false;
        if (!Intrinsics.areEqual(this.session, bidListRequest.session)) return false;
        return true;
    }

    public final int hashCode() {
        // bidStatus's hash times 31 seeds the chain, then marketId, pageNumber and perPage are
        // folded in through PanaListUtils, and session's hash is added last.
        return this.session.hashCode() + PanaListUtils.hashCombineInt(this.perPage, PanaListUtils.hashCombineInt(this.pageNumber, PanaListUtils.hashCombine(this.marketId, this.bidStatus.hashCode() * 31, 31), 31), 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("BidListRequest(bid_status=");
        sb.append(this.bidStatus);
        sb.append(", market_id=");
        sb.append(this.marketId);
        sb.append(", page_number=");
        sb.append(this.pageNumber);
        sb.append(", per_page=");
        sb.append(this.perPage);
        sb.append(", session=");
        return PanaGroupUtils.buildString(sb, this.session, ")");
    }
}
