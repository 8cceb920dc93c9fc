package app.ui.handlers

import com.example.bidmanagement.api.response.BankChangesHistoryResponse

/**
 * Click callback for bank change history items; it takes no action.
 */
object BankHistoryItemClickHandler : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        val clickedItem = p1 as BankChangesHistoryResponse.Data
        return Unit
    }
}
