/*
 * Shows the home dashboard: it inflates the layout into a PassbookBinding, requests stats, notices
 * and market data through the activity-scoped HomeViewModel, and lists markets in a RecyclerView
 * whose taps come back to openMarket. Between onStart and onStop, a main-looper Handler repeats
 * the market-data request every 15 s, and a download-complete receiver is registered for the same
 * span. The runnable reads the lateinit viewModel, so onViewCreated must run first; Android calls
 * it before onStart, and the first run is also delayed by 15 s. A HomeViewModelObserver coroutine
 * is launched on the view's lifecycle scope, so it is cancelled with the view.
 */
package com.bririzo.fragments

import android.app.Dialog
import android.app.DownloadManager
import android.content.Context
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.graphics.drawable.toDrawable
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.bririzo.activity.DashboardActivity
import com.bririzo.com.R
import com.bririzo.viewmodel.HomeViewModel
import app.receivers.DownloadCompleteReceiver
import app.ui.handlers.HomeClickListener
import app.ui.handlers.HomeViewModelObserver
import app.binding.main.PassbookBinding
import app.listeners.OnItemClickListener as MarketClickListener
import app.market.response.WithdrawItem
import app.util.Logger
import app.widget.ToastUtils
import app.actions.FetchHomeData
import app.actions.FetchHomeNotices
import app.actions.FetchHomeStats
import app.request.MarketListRequest
import app.ui.adapters.MarketListAdapter
import androidx.viewbinding.ViewBindings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Suppress("NAME_SHADOWING")
class HomeFragment : Fragment(), MarketClickListener {
    companion object {
        const val DEFAULT_INT = 0
        const val CLASS_INIT = 0
    }
    /**
     * Set in onViewCreated. The refresh runnable and the swipe listener read it, and reading it
     * before that throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: HomeViewModel
    lateinit var marketAdapter: MarketListAdapter
    lateinit var binding: PassbookBinding
    @JvmField var isLoading: Boolean = false
    /**
     * The reference never changes, and this same instance is handed to the adapter through
     * setItems in onViewCreated.
     */
    @JvmField val markets = arrayListOf<WithdrawItem>()
    /** "1" when the settings allow the WhatsApp/Telegram links (set from the app settings). */
    @JvmField var linksEnabled: String = ""
    private val defaultText = ""
    @JvmField val tag = HomeFragment::class.java.simpleName
    /**
     * Registered in onStart and unregistered in onStop, so it only receives download-complete
     * broadcasts while the fragment is started.
     */
    private val downloadReceiver = DownloadCompleteReceiver(this)
    private val handler = Handler(Looper.getMainLooper())
    /**
     * 15000 ms is 15 s between periodic market-data requests.
     */
    private val refreshIntervalMs = 15000L
    /**
     * Runs on the main looper. It does nothing while isLoading is true or the fragment is
     * detached, and in that case it does not post itself again, so the periodic refresh stops
     * until onStart posts it again.
     */
    private val refreshRunnable: Runnable = Runnable {
        if (!isLoading && (!this.isDetached)) {
            viewModel.fetchDashboard(
                FetchHomeData(
                    viewModel = viewModel,
                    context = requireActivity(),
                    continuation = null,

                    )
            )
            // Rescheduling from inside the runnable keeps one chain going: one request every 15 s
            // for as long as isLoading stays false and the fragment is attached.
            handler.postDelayed(refreshRunnable, refreshIntervalMs)
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val view = inflater.inflate(R.layout.fragment_home, container, false)

        // Fails the same way a generated binding does when a required child view is missing
        @Suppress("UNCHECKED_CAST")
        fun <T : View> requireChild(id: Int): T {
            return ViewBindings.findChildViewById(view, id) as T?
                ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(id)
                )
        }

        // The root cast throws ClassCastException if fragment_home's root is not a RelativeLayout,
        // and each requireChild call throws with the resource name if its view is absent.
        binding = PassbookBinding(
            relativeMainOutside = view as RelativeLayout,
            btnHomeAddMoney = requireChild<AppCompatButton>(R.id.btnHomeAddMoney),
            btnHomeWithDrawMoney = requireChild<AppCompatButton>(R.id.btnHomeWithDrawMoney),
            btnTelegramRedirect = requireChild<AppCompatTextView>(R.id.btnTelegramRedirect),
            btnWhatsupRedirect = requireChild<AppCompatTextView>(R.id.btnWhatsupRedirect),
            linearBottomNumber = requireChild<LinearLayoutCompat>(R.id.linearNumber),
            linearSecondMain = requireChild<LinearLayoutCompat>(R.id.linearSecond),
            lottieAnimationView = requireChild<LottieAnimationView>(R.id.lottieProgressBar),
            recyclerView = requireChild<RecyclerView>(R.id.recycler_view_market),
            swipeRefresh = requireChild<SwipeRefreshLayout>(R.id.swipeRefreshLayout),
            txtNumber = requireChild<AppCompatTextView>(R.id.txtNumber),
        )
        Logger.logClick(tag, defaultText)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The registerReceiver overload that takes a flags argument exists from API 26 (O). Older
        // versions use the two-argument overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            requireContext().registerReceiver(
                downloadReceiver,
                IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE),
                Context.RECEIVER_EXPORTED
            )
        } else {
            requireContext().registerReceiver(
                downloadReceiver,
                IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
            )
        }
        // onStop removed the periodic refresh: start it again (one pending callback at most).
        handler.removeCallbacks(refreshRunnable)
        // Removing before posting means repeated onStart calls never leave two chains of refreshes
        // running.
        handler.postDelayed(refreshRunnable, refreshIntervalMs)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Logger.logClick(tag, defaultText)
        // Scoped to the activity, so every fragment that asks the activity's provider gets the
        // same HomeViewModel, and it outlives this fragment's view.
        viewModel = ViewModelProvider(requireActivity()).get(HomeViewModel::class.java)
        // Back closes the whole activity instead of popping the back stack. Binding the callback
        // to viewLifecycleOwner removes it with the view, so a recreated view does not stack
        // duplicates.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    requireActivity().finish()
                }
            }
        )
        // Passing this makes item taps call openMarket.
        marketAdapter = MarketListAdapter(requireContext(), this, 2)
        binding.recyclerView.apply {
            // Fixed size tells the RecyclerView that adapter changes do not alter its own
            // dimensions, so it skips relayout of itself on updates.
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(requireContext())
            adapter = marketAdapter
        }
        marketAdapter.setItems(markets)

        // Selected so that the number text scrolls as a marquee.
        binding.txtNumber.isSelected = true

        // When offline, only the dialog appears and none of the three requests runs here, but
        // onStart still posts the periodic refresh.
        if (Logger.isNetworkAvailable(requireContext())) {
            val dashboardDetails =
                MarketListRequest()
            viewModel.fetchDashboard(
                FetchHomeStats(
                    viewModel = viewModel,
                    requestPayload = dashboardDetails,
                    context = requireActivity(),
                    continuation = null,

                    )
            )
            viewModel.fetchDashboard(
                FetchHomeNotices(
                    viewModel = viewModel,
                    context = requireActivity(),
                    continuation = null,
                )
            )
            viewModel.fetchDashboard(
                FetchHomeData(
                    viewModel = viewModel,
                    context = requireActivity(),
                    continuation = null,
                )
            )
            // The periodic refresh (first one 15 s after these requests) is started in onStart.

        } else {
            ToastUtils.showOkDialog(
                requireContext(),
                "Internet is not connected. Please check your connection and try again."
            )
        }
        // A pull-to-refresh reissues only the market-data request; stats and notices are not
        // requested again.
        binding.swipeRefresh.setOnRefreshListener {
            viewModel.fetchDashboard(
                FetchHomeData(
                    viewModel = viewModel,
                    context = requireActivity(),
                    continuation = null,
                )
            )
            // The spinner is cleared as soon as the request is issued, without waiting for a
            // response.
            binding.swipeRefresh.isRefreshing = false
        }

        // Click listeners for the money and redirect buttons
        binding.btnHomeAddMoney.setOnClickListener(
            HomeClickListener(
                this,
                0
            )
        )
        // Each button gets its own HomeClickListener with a distinct code: add money 0, withdraw
        // 1, WhatsApp 2, Telegram 3.
        binding.btnHomeWithDrawMoney.setOnClickListener(
            HomeClickListener(
                this,
                1
            )
        )
        binding.btnTelegramRedirect.setOnClickListener(
            HomeClickListener(
                this,
                3
            )
        )
        binding.btnWhatsupRedirect.setOnClickListener(
            HomeClickListener(
                this,
                2
            )
        )
        // The view's lifecycle scope cancels this coroutine in onDestroyView, so each new view
        // starts one fresh observer.
        @Suppress("UNCHECKED_CAST")
        viewLifecycleOwner.lifecycleScope.launch(block = HomeViewModelObserver(this, null) as suspend CoroutineScope.() -> Unit)
    }

    /**
     * A market whose status is exactly CLOSED_FOR_TODAY gets an information dialog. Any other
     * status, including null, navigates to the detail screen.
     */
    override fun openMarket(item: WithdrawItem) {
        val marketName = item.name
        Logger.logClick(tag, marketName)
        if (item.currentStatus == "CLOSED_FOR_TODAY") {
            val context = activity
            // activity is null once the fragment is detached; the tap then shows nothing.
            if (context != null) {
                val dialog = Dialog(context)
                dialog.setContentView(R.layout.custom_dialog_bid_closed)
                // findViewById results are nullable, and the ?. assignments below skip any view
                // missing from custom_dialog_bid_closed instead of crashing.
                val tvOpenBidTime: TextView? =
                    dialog.findViewById(R.id.txtOpenBidTime)
                val tvCloseBidTime: TextView? =
                    dialog.findViewById(R.id.txtCloseBidTime)
                val tvOpenBidPaymentCloseTime: TextView? =
                    dialog.findViewById(R.id.txtOpenBidPaymentCloseTime)
                val tvCloseBidPaymentCloseTime: TextView? =
                    dialog.findViewById(R.id.txtCloseBidPaymentCloseTime)
                val btnOk: Button? = dialog.findViewById(R.id.btnOk)
                val textViewBidTitle: TextView? =
                    dialog.findViewById(R.id.textViewBidTitle)
                tvOpenBidTime?.text = item.openBidTime
                tvCloseBidTime?.text = item.closeBidTime
                tvOpenBidPaymentCloseTime?.text = item.openBidPaymentCloseTime
                tvCloseBidPaymentCloseTime?.text = item.closeBidPaymentCloseTime
                textViewBidTitle?.text = marketName

                btnOk?.setOnClickListener { dialog.dismiss() }
                // 0.toDrawable() makes a ColorDrawable of colour 0, which is fully transparent, so
                // only the custom layout's own background is visible.
                dialog.window?.setBackgroundDrawable(0.toDrawable())
                dialog.show()
            }
        } else {
            val gameType = item.currentStatusStr
            val navController = findNavController()
            val currentDestination = navController.currentDestination
            // getAction returns null unless the current destination defines this action. A second
            // quick tap after navigation has already left home does nothing, whereas navigate with
            // an unknown action would throw IllegalArgumentException.
            currentDestination?.getAction(R.id.action_homeFragment_to_homeDetailFragment)
                ?.let {
                    val bundle = Bundle().apply {
                        putString("marketName", marketName)
                        putInt("marketId", item.id)
                        putString("gameType", gameType)
                    }
                    navController.navigate(R.id.action_homeFragment_to_homeDetailFragment, bundle)
                }
        }
    }

    override fun onResume() {
        super.onResume()
        // The cast throws ClassCastException if the host is not DashboardActivity. The third
        // bottom-navigation item is rechecked on every resume so the highlight matches this screen
        // when returning to it.
        val bottomMainNavigation = activity as DashboardActivity
        val bottomNavigationView =
            bottomMainNavigation.findViewById<BottomNavigationView>(R.id.bottomNavigationView)
        bottomNavigationView?.menu?.getItem(2)?.isChecked = true
    }

    override fun onStop() {
        super.onStop()
        // The refresh stops while the screen is not visible; onStart starts it again.
        handler.removeCallbacks(refreshRunnable)
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered; any such exception is caught and ignored.
        try {
            // The receiver is registered in onStart and unregistered here.
            requireContext().unregisterReceiver(downloadReceiver)
        } catch (_: Exception) {
        }
    }
}
