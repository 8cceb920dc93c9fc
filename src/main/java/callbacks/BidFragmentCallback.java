package callbacks;

import bids.BidItem;

/** The screen that owns an added-bid list: a tapped line is removed. */
public interface BidFragmentCallback {
    void removeBid(BidItem item, int position);
}
