/*
 * Immutable request describing a batch of bids to place: the bid list, market game type, market
 * id, total amount and user unique id. The list is held by reference, so equality, hashing and
 * toString follow its current elements.
 */
package app.request;

import app.util.Intrinsics;
import app.utils.PanaGroupUtils;
import app.ui.handlers.PanaListUtils;

import java.util.ArrayList;
import java.util.List;

public final class BidPlaceRequest {
    public final List bidList;
    public final String marketGameType;
    public final int marketId;
    public final int totalBidAmount;
    public final String userUniqueId;

    /**
     * Only the two strings go through the null check; the list does not, and hashCode calls
     * bidList.hashCode(), which throws NullPointerException for a null list.
     */
    public BidPlaceRequest(ArrayList bidList, String marketGameType, int marketId, int totalBidAmount, String userUniqueId) {
        Intrinsics.checkParameterNotNull(marketGameType, "market_game_type");
        Intrinsics.checkParameterNotNull(userUniqueId, "user_unique_id");
        // The reference is kept, not copied: later changes the caller makes to the list change
        // this request's equals, hashCode and toString results.
        this.bidList = bidList;
        this.marketGameType = marketGameType;
        this.marketId = marketId;
        this.totalBidAmount = totalBidAmount;
        this.userUniqueId = userUniqueId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof BidPlaceRequest)) return false;
        BidPlaceRequest bidPlaceRequest = (BidPlaceRequest) obj;
        if (!Intrinsics.areEqual(this.bidList, bidPlaceRequest.bidList)) return false;
        if (!Intrinsics.areEqual(this.marketGameType, bidPlaceRequest.marketGameType)) return false;
        if (this.marketId != bidPlaceRequest.marketId) return false;
        if (this.totalBidAmount != bidPlaceRequest.totalBidAmount) return false;
        if (!Intrinsics.areEqual(this.userUniqueId, bidPlaceRequest.userUniqueId)) return false;
        return true;
    }

    public final int hashCode() {
        // bidList's hash times 31 seeds the chain, then marketGameType, marketId and
        // totalBidAmount are folded in through PanaListUtils, and userUniqueId's hash is added
        // last.
        return this.userUniqueId.hashCode() + PanaListUtils.hashCombineInt(this.totalBidAmount, PanaListUtils.hashCombineInt(this.marketId, PanaListUtils.hashCombine(this.marketGameType, this.bidList.hashCode() * 31, 31), 31), 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("BidPlaceRequest(bid_list=");
        sb.append(this.bidList);
        sb.append(", market_game_type=");
        sb.append(this.marketGameType);
        sb.append(", market_id=");
        sb.append(this.marketId);
        sb.append(", total_bid_amount=");
        sb.append(this.totalBidAmount);
        sb.append(", user_unique_id=");
        return PanaGroupUtils.buildString(sb, this.userUniqueId, ")");
    }
}
