package com.bririzo.fragments

import android.content.Context
import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.actions.FetchHomeLists
import app.auth.listeners.ActionClickListener
import app.core.ActivityRegisterBinding
import app.databinding.AddBidBinding
import app.request.MarketGameSettingsRequest
import app.ui.adapters.AddedBidAdapter
import app.ui.adapters.SuggestionAdapter
import app.ui.handlers.AddBidClickListener
import app.ui.handlers.AddBidRadioListener
import app.ui.handlers.AddBidViewModelObserver
import app.ui.handlers.BidItemClickListener
import app.ui.handlers.DigitInputWatcher
import app.util.Logger
import bids.BidItem
import callbacks.BidFragmentCallback
import com.bririzo.com.R
import com.bririzo.viewmodel.HomeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The bid-entry screen of one game type of one market: the numbers typed (checked against the
 * valid numbers of the game settings) become bid lines; the lines are placed in one request.
 */
class AddBidFragment : Fragment(), BidFragmentCallback {
    companion object {
        const val defaultIndex = 0
        const val CLASS_INIT = 0

        /** A pana as typed: at least 3 digits, each not below the one before (0 counts as 10). */
        @JvmStatic
        fun isValidPana(digits: String): Boolean {
            if (digits.length < 3 || !digits.all { it.isDigit() }) return false
            val values = digits.map { if (it == '0') 10 else it - '0' }
            return values.zipWithNext().all { (a, b) -> a <= b }
        }

        @JvmStatic
        fun isValidPana(number: Int): Boolean = isValidPana(number.toString())
    }

    @JvmField val logTag: String = "AddBidFragment"
    @JvmField var marketStatus: String = ""
    @JvmField var marketName: String = ""
    @JvmField var marketId: Int = 0
    @JvmField var gameName: String = ""
    /** The game type key (SINGLE_DIGIT, DOUBLE_DIGIT, …, SP_MOTOR, DP_MOTOR). */
    @JvmField var gameMode: String = ""
    @JvmField val bids = ArrayList<BidItem>()
    lateinit var homeViewModel: HomeViewModel
    lateinit var binding: ActivityRegisterBinding
    lateinit var bidAdapter: AddedBidAdapter
    /** Valid numbers of the game type (game settings). */
    @JvmField var allOptions = ArrayList<String>()
    /** Valid panas of the panel groups (game settings). */
    @JvmField var panelOptions: List<String> = emptyList()
    @JvmField var panaBucket01: List<String> = emptyList()
    @JvmField var panaBucket02: List<String> = emptyList()
    @JvmField var panaBucket03: List<String> = emptyList()
    @JvmField var panaBucket04: List<String> = emptyList()
    @JvmField var panaBucket05: List<String> = emptyList()
    @JvmField var panaBucket06: List<String> = emptyList()
    @JvmField var panaBucket07: List<String> = emptyList()
    @JvmField var panaBucket08: List<String> = emptyList()
    @JvmField var panaBucket09: List<String> = emptyList()
    @JvmField var panaBucket10: List<String> = emptyList()
    @JvmField var panaBucket11: List<String> = emptyList()
    @JvmField var panaBucket12: List<String> = emptyList()
    @JvmField var panaBucket13: List<String> = emptyList()
    @JvmField var panaBucket14: List<String> = emptyList()
    @JvmField var panaBucket15: List<String> = emptyList()
    @JvmField var panaBucket16: List<String> = emptyList()
    @JvmField var panaBucket17: List<String> = emptyList()
    @JvmField var panaBucket18: List<String> = emptyList()
    @JvmField var panaBucket19: List<String> = emptyList()
    @JvmField var panaBucket20: List<String> = emptyList()
    @JvmField var panaBucket21: List<String> = emptyList()
    @JvmField var panaBucket22: List<String> = emptyList()
    @JvmField var panaBucket23: List<String> = emptyList()
    @JvmField var panaBucket24: List<String> = emptyList()
    @JvmField var panaBucket25: List<String> = emptyList()
    @JvmField var panaBucket26: List<String> = emptyList()
    @JvmField var panaBucket27: List<String> = emptyList()
    @JvmField var panaBucket28: List<String> = emptyList()
    @JvmField var panaBucket29: List<String> = emptyList()
    @JvmField var panaBucket30: List<String> = emptyList()
    @JvmField var panaBucket31: List<String> = emptyList()
    @JvmField var panaBucket32: List<String> = emptyList()
    @JvmField var panaBucket33: List<String> = emptyList()
    @JvmField var panaBucket34: List<String> = emptyList()
    @JvmField var panaBucket35: List<String> = emptyList()
    @JvmField var selectedIndex: Int = 0
    @JvmField var pendingText: String = ""
    @JvmField var selectedPosition: Int = 0
    @JvmField var suggestionPopup: PopupWindow? = null
    /** Wallet balance, user id and the bidding switch, from the profile and the app settings. */
    @JvmField var walletBalance: Double = 0.0
    @JvmField var userId: String = ""
    @JvmField var bidActive: String = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_add_bid, container, false)
        binding = ActivityRegisterBinding.bindAddBid(view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = requireArguments()
        marketId = args.getInt("marketId")
        gameName = args.getString("gameName") ?: ""
        gameMode = args.getString("gameNameKey") ?: ""
        marketStatus = args.getString("gameType") ?: ""
        marketName = args.getString("marketNameForward") ?: ""
        Logger.log(logTag, gameMode)

        homeViewModel = ViewModelProvider(requireActivity()).get(HomeViewModel::class.java)
        @Suppress("UNCHECKED_CAST")
        viewLifecycleOwner.lifecycleScope.launch(block = AddBidViewModelObserver(this, null) as suspend CoroutineScope.() -> Unit)
        if (Logger.isNetworkAvailable(requireContext())) {
            Logger.setLoaderVisible(requireActivity(), true)
            homeViewModel.launch(FetchHomeLists(homeViewModel, MarketGameSettingsRequest(gameMode), requireActivity(), null))
        }

        val input = binding.addBidLayout as AddBidBinding
        input.selectedOptionText.setText(
            if (marketStatus.contains("Running for Close")) R.string.close else R.string.open
        )
        input.selectedOptionText.setOnClickListener(AddBidClickListener(this, 0))
        (binding.submitButton as View).setOnClickListener(AddBidClickListener(this, 1))
        input.btnAddBid.setOnClickListener(ActionClickListener(this, 11, binding))
        input.radioGroup.setOnCheckedChangeListener(AddBidRadioListener())
        showInputsFor(input)

        bidAdapter = AddedBidAdapter(requireContext(), gameMode, this, 0)
        val recyclerView = binding.bidsRecyclerView as RecyclerView
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = bidAdapter
        updateBidsVisibility()
        updateTotals()
    }

    /** Shows the inputs the game type uses and attaches the digit watchers. */
    private fun showInputsFor(input: AddBidBinding) {
        val digit = input.edittextSingleDigit
        val open = input.edittextOpenDigit
        val close = input.edittextClosePana
        val sangam = gameMode == "HALF_SANGAM_A" || gameMode == "HALF_SANGAM_B" || gameMode == "FULL_SANGAM"
        digit.visibility = if (sangam || gameMode == "ODD_EVEN") View.GONE else View.VISIBLE
        open.visibility = if (sangam) View.VISIBLE else View.GONE
        close.visibility = if (sangam) View.VISIBLE else View.GONE
        input.radioGroup.visibility = if (gameMode == "ODD_EVEN") View.VISIBLE else View.GONE
        when (gameMode) {
            // One digit: nothing to suggest (a picked digit would open the popup again).
            "SINGLE_DIGIT" -> digit.filters = arrayOf(InputFilter.LengthFilter(1))
            "DOUBLE_DIGIT" -> {
                digit.filters = arrayOf(InputFilter.LengthFilter(2))
                digit.addTextChangedListener(DigitInputWatcher(this, binding, 0))
            }
            "SINGLE_PANA", "DOUBLE_PANA", "TRIPPLE_PANA" -> {
                digit.filters = arrayOf(InputFilter.LengthFilter(3))
                digit.addTextChangedListener(DigitInputWatcher(this, binding, 6))
            }
            "PANEL_GROUP" -> {
                digit.filters = arrayOf(InputFilter.LengthFilter(3))
                digit.addTextChangedListener(DigitInputWatcher(this, binding, 5))
            }
            "SP_MOTOR", "DP_MOTOR" -> digit.filters = arrayOf(InputFilter.LengthFilter(10))
            "HALF_SANGAM_A" -> {
                open.filters = arrayOf(InputFilter.LengthFilter(1))
                close.addTextChangedListener(DigitInputWatcher(this, binding, 2))
            }
            "HALF_SANGAM_B" -> {
                close.filters = arrayOf(InputFilter.LengthFilter(1))
                open.addTextChangedListener(DigitInputWatcher(this, binding, 1))
            }
            "FULL_SANGAM" -> {
                open.addTextChangedListener(DigitInputWatcher(this, binding, 4))
                close.addTextChangedListener(DigitInputWatcher(this, binding, 3))
            }
        }
    }

    /** Pops up the valid numbers that start with [text] under [anchor]. */
    fun showSuggestions(anchor: AppCompatEditText, text: String) {
        dismissSuggestions()
        val filtered = ArrayList(allOptions.filter { it.startsWith(text) })
        if (filtered.isEmpty()) return
        val inflater = requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val popupView = inflater.inflate(R.layout.alter_filter_layout, null)
        val recyclerView = popupView.findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.addItemDecoration(DividerItemDecoration(recyclerView.context, DividerItemDecoration.VERTICAL))
        val adapter = SuggestionAdapter(requireContext())
        adapter.suggestions = filtered
        adapter.selectListener = BidItemClickListener(anchor, this, filtered, 0)
        recyclerView.adapter = adapter
        val popup = PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        popup.isOutsideTouchable = true
        suggestionPopup = popup
        popup.showAsDropDown(anchor)
    }

    fun dismissSuggestions() {
        suggestionPopup?.dismiss()
        suggestionPopup = null
    }

    /** Adds the typed number(s) as bid line(s); a number already listed gets the points added. */
    fun submitBid() {
        val input = binding.addBidLayout as AddBidBinding
        val points = checkedPoints(input) ?: return
        val session = input.selectedOptionText.text.toString()
        when (gameMode) {
            "ODD_EVEN" -> {
                val even = input.radioGroup.checkedRadioButtonId == R.id.radioEven
                val digits = if (even) listOf("0", "2", "4", "6", "8") else listOf("1", "3", "5", "7", "9")
                digits.forEach { addLine(it, null, points, session) }
            }
            "HALF_SANGAM_A", "HALF_SANGAM_B", "FULL_SANGAM" -> {
                val sangam = "${input.leftPanaInput.text.toString().trim()}-${input.rightPanaInput.text.toString().trim()}"
                addLine(sangam, sangam, points, session)
            }
            else -> addLine(input.digitInput.text.toString().trim(), null, points, session)
        }
        showLines()
    }

    /** The points typed, or null after marking the field when they are outside 1..10000. */
    private fun checkedPoints(input: AddBidBinding): Int? {
        val points = input.pointsInput.text.toString().trim().toIntOrNull()
        if (points != null && points in 1..10000) return points
        input.pointsInput.error = "Points must be between 1 to 10000"
        input.pointsInput.requestFocus()
        return null
    }

    private fun showLines() {
        bidAdapter.replaceItems(bids)
        updateBidsVisibility()
        updateTotals()
        clearInputs()
    }

    /** Adds one line for every pana of the panel group. */
    fun addPanelBids(panas: List<String>) {
        val input = binding.addBidLayout as AddBidBinding
        val points = checkedPoints(input) ?: return
        val session = input.selectedOptionText.text.toString()
        panas.forEach { addLine(it, null, points, session) }
        showLines()
    }

    private fun addLine(number: String, sangam: String?, points: Int, session: String) {
        val existing = bids.firstOrNull { it.gameName == number }
        if (existing != null) {
            existing.id = existing.id + points
        } else {
            bids.add(BidItem(id = points, gameName = number, addTime = sangam, gameNumber = session))
        }
    }

    fun updateBidsVisibility() {
        val visibility = if (bids.isEmpty()) View.GONE else View.VISIBLE
        (binding.bidsRecyclerView as View).visibility = visibility
        (binding.submitButton as View).visibility = visibility
    }

    fun updateTotals() {
        (binding.totalBidView as AppCompatTextView).text = bids.size.toString()
        (binding.bidAmountView as AppCompatTextView).text = bids.sumOf { it.points }.toString()
    }

    fun clearInputs() {
        val input = binding.addBidLayout as AddBidBinding
        input.edittextSingleDigit.setText("")
        input.edittextOpenDigit.setText("")
        input.edittextClosePana.setText("")
        input.edittextNext.setText("")
        dismissSuggestions()
    }

    override fun removeBid(item: BidItem, position: Int) {
        Logger.log(logTag, item.toString())
        bids.remove(item)
        bidAdapter.replaceItems(bids)
        updateBidsVisibility()
        updateTotals()
    }

    override fun onDestroyView() {
        dismissSuggestions()
        super.onDestroyView()
    }
}
