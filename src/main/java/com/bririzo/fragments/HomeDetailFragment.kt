/*
 * Shows one market's game types and starts bid entry for a chosen type. The view is bound by hand,
 * and the market id, title and status come from navigation arguments. The toolbar title is set
 * from the status and made to scroll. A FetchHomeBanners request wrapping a MarketGameTypesRequest
 * for the market id runs through the activity-scoped HomeViewModel. A HomeDetailObserver coroutine
 * starts once the one-column list and its MarketListAdapter are in place, and openGameType passes
 * the chosen row's name and key on to the bid screen.
 */
package com.bririzo.fragments

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import app.ui.adapters.MarketListAdapter
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.handlers.HomeDetailFragmentArgs
import binding.HomeDetailBinding
import com.bririzo.activity.DashboardActivity
import com.bririzo.com.R
import com.bririzo.viewmodel.HomeViewModel
import app.util.Logger
import app.market.response.WithdrawItem
import app.network.response.GameTypesResponse.Item as GameType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.listeners.OnItemClickListener as ItemClickListener
import app.ui.handlers.HomeDetailObserver
import app.request.MarketGameTypesRequest
import app.ui.navigation.FragmentNavigation
import app.actions.FetchHomeBanners
import app.util.StringUtils
import app.widget.ToastUtils
import androidx.viewbinding.ViewBindings

class HomeDetailFragment : Fragment() , ItemClickListener{

    val TAG = "HomeDetailFragment"
    lateinit var binding: HomeDetailBinding
    @JvmField var homeDetailList = ArrayList<Any>()
    private var bookedBidList = ArrayList<Any>()
    lateinit var homeViewModel: HomeViewModel
    lateinit var homeDetailAdapter: MarketListAdapter
    /**
     * These are filled from arguments in onViewCreated and stay empty until then. gameId must hold
     * an integer when the request and openGameType call toInt on it.
     */
    var gameId = ""
    var gameTitle = ""
    var gameStatus = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_home_detail, container, false)
        // missingId tracks the first view not found. It starts at the progress bar and moves to
        // the recycler once the bar is found, so a layout that has the bar but no recycler reports
        // recycler_view_market.
        var missingId = R.id.paginationProgressBar
        val progressBar = ViewBindings.findChildViewById(view, R.id.paginationProgressBar) as ProgressBar?
        if (progressBar != null) {
            missingId = R.id.recycler_view_market
            val recyclerView = ViewBindings.findChildViewById(view, R.id.recycler_view_market) as RecyclerView?
            if (recyclerView != null) {
                val root = view as RelativeLayout
                binding = HomeDetailBinding(root, progressBar, recyclerView)
                return root
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Logger.log(TAG, "")

        // requireActivity scopes the view model to the activity, so this fragment shares one
        // HomeViewModel with anything else using that activity as owner.
        homeViewModel =  ViewModelProvider(requireActivity()).get(HomeViewModel::class.java)

        val bundle = arguments
        if (bundle != null) {
            gameId = HomeDetailFragmentArgs.fromBundle(bundle).id.toString()
            gameTitle = HomeDetailFragmentArgs.fromBundle(bundle).title
            gameStatus = HomeDetailFragmentArgs.fromBundle(bundle).status
            // A title of "Alpha" becomes "Alpha-OPEN GAME" when the status matches "Running now"
            // and "Alpha-CLOSE GAME" for "Running for Close". Otherwise the title is left
            // unchanged. "Running now" is tested first.
            if(StringUtils.contains(gameStatus, "Running now")) {
                (activity as DashboardActivity).getToolbarController()
                    ?.setTitle(StringBuilder().append(gameTitle).append("-").append("Open game".uppercase())
                        .toString())
            }else if(StringUtils.contains(gameStatus, "Running for Close")){
                (activity as DashboardActivity).getToolbarController()
                    ?.setTitle(StringBuilder().append(gameTitle).append("-").append("Close game".uppercase())
                        .toString())
            }
            val toolbar = activity?.findViewById(R.id.toolbar) as Toolbar
            // Only the first TextView child is changed: it becomes single line with a marquee
            // repeating without limit (-1). It is also selected, because a marquee scrolls only
            // while its view is selected.
            for (i in 0 until toolbar.childCount) {
                if (toolbar.getChildAt(i) is TextView) {
                    (toolbar.getChildAt(i) as AppCompatTextView)
                        .setSingleLine(true)
                    (toolbar.getChildAt(i) as AppCompatTextView)
                        .setMarqueeRepeatLimit(-1)
                    (toolbar.getChildAt(i) as AppCompatTextView)
                        .setEllipsize(TextUtils.TruncateAt.MARQUEE)
                    (toolbar.getChildAt(i) as AppCompatTextView)
                        .isSelected = true
                    break
                }
            }
        }

        // Without a connection only a toast appears and no request is made, but the list below is
        // still set up. With no arguments gameId is empty, and toInt throws NumberFormatException.
        if (Logger.isConnected(requireContext())) {
            homeViewModel.launchRequest(FetchHomeBanners(homeViewModel,
                MarketGameTypesRequest(
                    gameId.toInt(),
                ), requireActivity(), null))
        } else {
            ToastUtils.show(requireContext(), "Internet is not connected. Please check your connection and try again.")
        }

        homeDetailAdapter = MarketListAdapter(requireContext(), this, 1)
        val recyclerView: RecyclerView = binding.recyclerViewMarket
        // A span count of 1 makes the grid a single column. Fixed size lets RecyclerView skip
        // re-measuring itself when the adapter's contents change.
        recyclerView.setHasFixedSize(true)
        recyclerView.setLayoutManager(
            GridLayoutManager(
                requireContext(),
                1
            )
        )
        recyclerView.setAdapter(homeDetailAdapter)
        // The suppression covers the cast of HomeDetailObserver to a suspend block. The observer
        // is launched only after homeDetailAdapter has been assigned.
        @Suppress("UNCHECKED_CAST")
        FragmentNavigation.lifecycleScope(this).launch(block = HomeDetailObserver(this, null) as suspend CoroutineScope.() -> Unit)
    }

    override fun onItemClick(name: WithdrawItem) {
    }

    /** A tapped game type opens its bid-entry screen for this market. */
    fun openGameType(item: Any?) {
        val name = gameTypeName(item)
        Logger.log(TAG, name)
        val navController = FragmentNavigation.findNavController(this)
        // Navigation happens only while the current destination still has this action. This avoids
        // the IllegalArgumentException that navigate throws, for example after a double tap has
        // already left this screen.
        if (navController.currentDestination?.getAction(R.id.action_homeDetailFragment_to_addBidFragment) != null) {
            val bundle = Bundle().apply {
                putInt("marketId", gameId.toInt())
                putString("gameName", name)
                putString("gameNameKey", gameTypeKey(item))
                // The "gameType" key carries the market status string, and "marketNameForward"
                // carries the market title.
                putString("gameType", gameStatus)
                putString("marketNameForward", gameTitle)
            }
            navController.navigate(R.id.action_homeDetailFragment_to_addBidFragment, bundle)
        }
    }

    /**
     * Both helpers cast without checking, so a null item, or one that is not a GameType, throws.
     */
    companion object {
        /** Name ("Single Digit", …) of a game-type row (an element of GameTypesResponse data). */
        @JvmStatic fun gameTypeName(item: Any?): String? = (item as GameType).name

        /** Key (SINGLE_DIGIT, …) of a game-type row. */
        @JvmStatic fun gameTypeKey(item: Any?): String? = (item as GameType).key
    }
}
