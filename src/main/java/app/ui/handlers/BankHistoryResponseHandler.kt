/*
 * Runs once per history reply: it switches the progress indicator off and then branches on the
 * status flag. The fragment owns both the list and its adapter, so the handler edits the list in
 * place and then notifies the adapter.
 */
package app.ui.handlers

import app.widget.ToastUtils
import app.util.Logger
import com.example.bidmanagement.api.response.BankChangesHistoryResponse
import com.bririzo.fragments.BankChangesHistoryFragment

/**
 * Hides the progress dialog and shows the bank change history in the
 * fragment's list, or the first error message on failure.
 */
class BankHistoryResponseHandler(
    val fragment: BankChangesHistoryFragment
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        val reportResponse = p1 as BankChangesHistoryResponse
        Logger.showProgress(fragment.requireContext(), false)
        if (reportResponse.status) {
            // A null or empty data list leaves the rows already shown untouched, so an empty reply
            // never blanks the screen.
            reportResponse.data?.let { data ->
                if (data.isNotEmpty()) {
                    fragment.historyItems.clear()
                    fragment.historyItems.addAll(data)
                    fragment.adapter.notifyDataSetChanged()
                }
            }
        } else {
            val error = reportResponse.error
            ToastUtils.show(
                fragment.requireContext(),
                error.error.errorsPayload.errors[0]
            )
        }
        return Unit
    }
}
