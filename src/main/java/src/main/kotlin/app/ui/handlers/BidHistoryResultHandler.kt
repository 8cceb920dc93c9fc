package app.ui.handlers

import app.widget.ToastUtils
import app.response.BidHistoryResponse
import app.utils.PanaGroupUtils as CastChecks
import com.bririzo.fragments.MyBidHistoryFragment

/**
 * Callbacks for [MyBidHistoryFragment]; kind 0 copies a successful response
 * into the fragment's items or shows the first error message.
 */
class BidHistoryResultHandler(
    val fragment: MyBidHistoryFragment,
    val kind: Int
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val response = p1 as BidHistoryResponse

                if (response.success) {
                    fragment.items.clear()
                    fragment.items.addAll(response.data)
                } else {
                    ToastUtils.show(fragment.Q(), response.error.details.messages.items[0])
                }
            }

            else -> {
                CastChecks.checkCast(p1)
                throw NullPointerException()
            }
        }
        return Unit
    }
}
