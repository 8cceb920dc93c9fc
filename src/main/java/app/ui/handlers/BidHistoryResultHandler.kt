/*
 * Turns the two bid-history replies into the fragment's shared lists. Kind 0 fills the market list
 * used for filtering. Any other kind rebuilds the raw bid list and the display rows in step and
 * then sets the page count before the recycler view is refreshed.
 */
package app.ui.handlers

import app.widget.ToastUtils
import app.market.response.BidHistoryResponse
import app.network.response.BidListResponse
import com.bririzo.com.R
import com.example.bidmanagement.models.MyBidsHistoryModel
import app.utils.PanaGroupUtils as CastChecks
import com.bririzo.fragments.MyBidHistoryFragment

/**
 * Callbacks for [MyBidHistoryFragment]; kind 0 copies a successful market list
 * into the fragment's filter markets, kind 1 a page of bids into its rows;
 * a refusal shows the first error message.
 */
class BidHistoryResultHandler(
    val fragment: MyBidHistoryFragment,
    val kind: Int
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val response = p1 as BidHistoryResponse

                if (response.status) {
                    fragment.marketList.clear()
                    // Clearing and then adding keeps the same list object the fragment already
                    // holds, replacing only its contents.
                    fragment.marketList.addAll(response.data)
                } else {
                    ToastUtils.show(fragment.requireContext(), response.error.error.errorsPayload.errors[0])
                }
            }

            else -> {
                CastChecks.checkCast(p1)
                val response = p1 as BidListResponse
                if (response.status) {
                    // A null data list counts as empty, so a successful reply with no bids clears
                    // both lists.
                    val bids = response.data ?: ArrayList()
                    fragment.historyDetails.clear()
                    fragment.historyDetails.addAll(bids)
                    fragment.historyItems.clear()
                    for (bid in bids) {
                        // The stamp is split once, at the first 'T' or space; "…T10:15:30.000Z"
                        // gives the time "10:15:30" after the fraction is cut at the dot, and a
                        // missing part becomes "".
                        val placed = (bid.createdAt ?: "").split('T', ' ', limit = 2)
                        // A digit that is not a number becomes 0; the status must be exactly "Win"
                        // or "Loss" to get its icon, and anything else, null included, gets the
                        // pending icon.
                        fragment.historyItems.add(
                            MyBidsHistoryModel(
                                bid.marketName ?: "", "${bid.gameType} (${bid.session})",
                                bid.digit?.toIntOrNull() ?: 0, bid.point, bid.bidId.toString(),
                                placed[0], placed.getOrElse(1) { "" }.substringBefore('.'), bid.status ?: "",
                                when (bid.status) {
                                    "Win" -> R.drawable.ic_status_win
                                    "Loss" -> R.drawable.ic_status_loss
                                    else -> R.drawable.ic_status_pending
                                }
                            )
                        )
                    }
                    // 10 bids a page
                    fragment.pageCount = maxOf(1, ((response.meta?.rowCount ?: 0) + 9) / 10)
                    // With the page count above, a rowCount of 25 gives (25 + 9) / 10 = 3 pages,
                    // and a null or 0 count gives 1.
                    fragment.binding.rclMyBidHistory.adapter?.notifyDataSetChanged()
                } else {
                    // Unlike kind 0, the error path uses safe calls, so a missing link in the
                    // chain passes null to show.
                    ToastUtils.show(fragment.requireContext(), response.error?.error?.errorsPayload?.errors?.get(0))
                }
            }
        }
        return Unit
    }
}
