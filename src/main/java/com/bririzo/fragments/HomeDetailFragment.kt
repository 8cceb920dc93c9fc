package com.bririzo.fragments

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import app.ui.adapters.MarketListAdapter
import androidx.activity.result.d_2
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import args.BidArgs
import binding.HomeDetailBinding
import com.bririzo.activity.DashboardActivity
import com.bririzo.com.R
import com.bririzo.viewmodel.HomeViewModel
import app.util.Logger
import items.WithdrawItem
import kotlinx.coroutines.launch
import listeners.ItemClickListener
import app.ui.handlers.HomeDetailObserver
import app.request.MarketGameTypesRequest
import app.ui.navigation.FragmentNavigation
import app.actions.FetchHomeBanners
import app.util.StringUtils
import app.widget.ToastUtils
import androidx.viewbinding.ViewBindings as ViewLookup

class HomeDetailFragment : Fragment() , ItemClickListener{

    val TAG = "HomeDetailFragment"
    lateinit var binding: HomeDetailBinding
    private var homeDetailList = ArrayList<Any>()
    private var bookedBidList = ArrayList<Any>()
    lateinit var homeViewModel: HomeViewModel
    lateinit var homeDetailAdapter: MarketListAdapter
    var gameId = ""
    var gameTitle = ""
    var gameStatus = ""

    override fun B(inflater: LayoutInflater, container: ViewGroup?): View {
        val view = inflater.inflate(R.layout.fragment_home_detail, container, false)
        var missingId = R.id.paginationProgressBar
        val progressBar = ViewLookup.findChildViewById(view, R.id.paginationProgressBar) as ProgressBar?
        if (progressBar != null) {
            missingId = R.id.recycler_view_market
            val recyclerView = ViewLookup.findChildViewById(view, R.id.recycler_view_market) as RecyclerView?
            if (recyclerView != null) {
                val root = view as RelativeLayout
                binding = HomeDetailBinding(root, progressBar, recyclerView)
                return root
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun M(view: View) {
        Logger.log(TAG, "")

        homeViewModel =  d_2(P()).s(HomeViewModel::class.java)

        val bundle = p
        if (bundle != null) {
            gameId = BidArgs.fromBundle(bundle).id.toString()
            gameTitle = BidArgs.fromBundle(bundle).title
            gameStatus = BidArgs.fromBundle(bundle).status
            if(StringUtils.contains(gameStatus, "Running now")) {
                (k() as DashboardActivity).getToolbarController()
                    ?.setTitle(StringBuilder().append(gameTitle).append("-").append("Open game".uppercase())
                        .toString())
            }else if(StringUtils.contains(gameStatus, "Running for Close")){
                (k() as DashboardActivity).getToolbarController()
                    ?.setTitle(StringBuilder().append(gameTitle).append("-").append("Close game".uppercase())
                        .toString())
            }
            val toolbar = k()?.findViewById(R.id.toolbar) as Toolbar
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

        if (Logger.isConnected(Q())) {
            homeViewModel.launchRequest(FetchHomeBanners(homeViewModel,
                MarketGameTypesRequest(
                    gameId.toInt(),
                ), P(), null))
        } else {
            ToastUtils.show(Q(), "Internet is not connected. Please check your connection and try again.")
        }

        homeDetailAdapter = MarketListAdapter(Q(), this, 1)
        val recyclerView: RecyclerView = binding.recyclerViewMarket
        recyclerView.setHasFixedSize(true)
        recyclerView.setLayoutManager(
            GridLayoutManager(
                Q(),
                1
            )
        )
        recyclerView.setAdapter(homeDetailAdapter)
        FragmentNavigation.lifecycleScope(this).launch(block = HomeDetailObserver(this, null))
    }

    override fun onItemClick(name: WithdrawItem) {
    }
}
