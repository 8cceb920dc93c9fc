/*
 * Builds a two-card menu, bid history and game results, from drawable and string resources and
 * shows it in a RecyclerView through RecordAdapter. Tapping a card navigates to that card's screen
 * through the NavController found from the container view. All setup happens in onCreateView, so
 * each recreated view builds a fresh list and callback.
 */
package com.bririzo.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.ListBinding
import com.example.bidmanagement.models.MyBidsModel
import com.bririzo.activity.DashboardActivity
import com.bririzo.com.R
import app.util.Logger
import app.ui.adapters.RecordAdapter
import androidx.viewbinding.ViewBindings

class MyBidFragment : Fragment() {
    private val tag = MyBidFragment::class.java.simpleName
    private lateinit var binding: ListBinding
    private lateinit var navController: NavController

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_my_bid, container, false)
        // Throws with the resource name when rclMyBids is absent, matching what a generated
        // binding does.
        val recyclerView = ViewBindings.findChildViewById(view, R.id.rclMyBids) as RecyclerView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.rclMyBids)
            )
        binding = ListBinding(view as ConstraintLayout, recyclerView, 2)
        // container!! throws if the view is inflated without a parent. findNavController(View)
        // searches that view and its ancestors, so this fragment must be hosted inside a
        // navigation host.
        navController = Navigation.findNavController(container!!)
        Logger.logClick(tag, "")
        // The cast throws ClassCastException when the host is not DashboardActivity.
        val bottomMainNavigation = activity as DashboardActivity
        val mainViewModel = bottomMainNavigation.homeViewModel
        val rclMyBids = binding.recyclerView
        rclMyBids.layoutManager = LinearLayoutManager(requireContext())
        // Order matters: the click callback compares against collapses[0], and any card not equal
        // to it opens game results.
        val collapses = listOf(
            MyBidsModel(
                R.drawable.ic_bid_history, requireContext().resources.getString(
                R.string.bid_history_title), requireContext().resources.getString(
                R.string.bid_history_desc)),
            MyBidsModel(
                R.drawable.ic_game_results, requireContext().resources.getString(
                R.string.game_results_title), requireContext().resources.getString(
                R.string.game_results_desc))
        )

        // The adapter gets this single callback; the tapped card picks the screen it opens.
        val onBookingClick: (MyBidsModel) -> Unit = { item ->
            navController.navigate(
                if (item == collapses[0]) R.id.action_myBidFragment_to_bidHistoryFragment
                else R.id.action_myBidFragment_to_myBidGameResultsFragment
            )
        }
        rclMyBids.adapter = RecordAdapter(collapses, onBookingClick, 2)

        return binding.root
    }
}
