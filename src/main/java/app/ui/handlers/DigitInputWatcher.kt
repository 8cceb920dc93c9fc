/*
 * Steers typing across the bid entry fields. Each instance watches one field, chosen by its kind:
 * at one length it offers suggestions, and at the next it moves focus to the following field.
 * Kinds 1 and 4 behave the same, and so do kinds 2 and 3. Kind 5 builds its own filtered popup and
 * keeps it on the fragment, and its item clicks are handled by a BidItemClickListener. Only
 * afterTextChanged acts; the other two callbacks are empty.
 */
package app.ui.handlers

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import app.core.ActivityRegisterBinding
import app.databinding.AddBidBinding
import app.ui.adapters.SuggestionAdapter
import com.bririzo.com.R
import com.bririzo.fragments.AddBidFragment

/**
 * Moves focus between the bid digit fields once enough digits are typed and
 * shows matching suggestions; [kind] selects which fields are involved.
 * Kind 5 builds the filtered suggestion popup itself.
 */
class DigitInputWatcher(
    val fragment: AddBidFragment,
    val holder: ActivityRegisterBinding,
    val kind: Int
) : TextWatcher {

    /**
     * Lengths are compared with ==, so a paste that jumps past the suggestion length skips the
     * suggestions and goes straight to the focus move, or skips both.
     */
    override fun afterTextChanged(s: Editable) {
        when (kind) {
            0 -> {
                // Kind 0 works one step shorter than the rest: suggestions at 1 character and the
                // focus move at 2.
                if (s.length == 1) fragment.showSuggestions((holder.binding as AddBidBinding).edittextSingleDigit, s.toString())
                if (s.length == 2) {
                    val b = holder.binding as AddBidBinding
                    b.edittextSingleDigit.clearFocus()
                    // In touch mode, requestFocus fails on a view that is not focusable in touch
                    // mode, so this flag is set first.
                    b.edittextNext.setFocusableInTouchMode(true)
                    b.edittextNext.requestFocus()
                }
            }

            1 -> {
                // Kinds 1 and 4 move from the open digit field to the close pana field.
                if (s.length == 2) fragment.showSuggestions((holder.binding as AddBidBinding).edittextOpenDigit, s.toString())
                if (s.length == 3) {
                    val b = holder.binding as AddBidBinding
                    b.edittextOpenDigit.clearFocus()
                    b.edittextClosePana.setFocusableInTouchMode(true)
                    b.edittextClosePana.requestFocus()
                }
            }

            2 -> {
                // Kinds 2 and 3 move from the close pana field to the next field.
                if (s.length == 2) fragment.showSuggestions((holder.binding as AddBidBinding).edittextClosePana, s.toString())
                if (s.length == 3) {
                    val b = holder.binding as AddBidBinding
                    b.edittextClosePana.clearFocus()
                    b.edittextNext.setFocusableInTouchMode(true)
                    b.edittextNext.requestFocus()
                }
            }

            3 -> {
                if (s.length == 2) fragment.showSuggestions((holder.binding as AddBidBinding).edittextClosePana, s.toString())
                if (s.length == 3) {
                    val b = holder.binding as AddBidBinding
                    b.edittextClosePana.clearFocus()
                    b.edittextNext.setFocusableInTouchMode(true)
                    b.edittextNext.requestFocus()
                }
            }

            4 -> {
                if (s.length == 2) fragment.showSuggestions((holder.binding as AddBidBinding).edittextOpenDigit, s.toString())
                if (s.length == 3) {
                    val b = holder.binding as AddBidBinding
                    b.edittextOpenDigit.clearFocus()
                    b.edittextClosePana.setFocusableInTouchMode(true)
                    b.edittextClosePana.requestFocus()
                }
            }

            5 -> {
                if (s.length == 2) {
                    val anchorView = (holder.binding as AddBidBinding).edittextSingleDigit
                    val filterText = s.toString()
                    // Any popup still open is dismissed first, so only one suggestion list shows
                    // at a time.
                    fragment.dismissSuggestions()

                    val inflater = fragment.activity?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                    val popupView = inflater.inflate(R.layout.alter_filter_layout, null)

                    val recyclerView = popupView.findViewById<RecyclerView>(R.id.recyclerView)
                    recyclerView.addItemDecoration(DividerItemDecoration(recyclerView.context, DividerItemDecoration.VERTICAL))

                    // The match is a case-sensitive prefix test: "12" matches "123" and "128" but
                    // not "312".
                    val filteredList = fragment.panelOptions.filter {
                        it.startsWith(filterText, false)
                    }

                    val adapter = SuggestionAdapter(fragment.requireContext())
                    adapter.suggestions = ArrayList(filteredList)
                    adapter.notifyDataSetChanged()
                    recyclerView.adapter = adapter

                    // This refreshes only the row at the fragment's stored selected position.
                    adapter.notifyItemChanged(fragment.selectedPosition)

                    // The listener gets its own copy of the same filtered entries, so a clicked
                    // position points at the same entry the adapter shows.
                    adapter.selectListener = BidItemClickListener(anchorView, fragment, ArrayList(filteredList), 1)

                    val suggestionPopup = PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    // The popup is stored on the fragment so code there can reach it later.
                    fragment.suggestionPopup = suggestionPopup
                    // Touching outside closes the popup. Making it focusable lets it take input,
                    // and it opens below the digit field.
                    suggestionPopup.isOutsideTouchable = true
                    fragment.suggestionPopup?.isFocusable = true
                    fragment.suggestionPopup?.showAsDropDown(anchorView)
                }
                if (s.length == 3) {
                    val b = holder.binding as AddBidBinding
                    b.edittextSingleDigit.clearFocus()
                    b.edittextNext.setFocusableInTouchMode(true)
                    b.edittextNext.requestFocus()
                }
            }

            else -> {
                // The default kind works on the single digit field, with suggestions at 2
                // characters and the focus move at 3.
                if (s.length == 2) fragment.showSuggestions((holder.binding as AddBidBinding).edittextSingleDigit, s.toString())
                if (s.length == 3) {
                    val b = holder.binding as AddBidBinding
                    b.edittextSingleDigit.clearFocus()
                    b.edittextNext.setFocusableInTouchMode(true)
                    b.edittextNext.requestFocus()
                }
            }
        }
    }
    override fun beforeTextChanged(sss: CharSequence, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(sss: CharSequence, start: Int, before: Int, count: Int) {}
}
