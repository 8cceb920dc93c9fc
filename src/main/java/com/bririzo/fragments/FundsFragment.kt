/*
 * Builds the funds menu screen. The layout is inflated and bound by hand, and a NavController is
 * looked up from the container. Six fixed entries, with icons and resource strings, are shown in a
 * vertical RecyclerView through RecordAdapter, together with a ScreenResultCallback built from
 * this fragment.
 */
package com.bririzo.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.adapters.RecordAdapter
import androidx.compose.ui.platform.ScreenResultCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bririzo.activity.DashboardActivity
import com.bririzo.com.R
import app.util.Logger
import app.binding.ListBinding as FundsBinding
import app.util.ResultHelper
import cards.MenuItem as FundsMenuItem
import androidx.navigation.NavController
import androidx.viewbinding.ViewBindings

class FundsFragment : Fragment() {

    val TAG = "FundsFragment"
    /**
     * Both fields are set in onCreateView. Reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding : FundsBinding
    lateinit var viewModel : NavController

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_funds, container, false)
        // Binding is done by hand. If rclFunds is absent from fragment_funds, the thrown exception
        // names the missing resource.
        val rclFunds = ViewBindings.findChildViewById(view, R.id.rclFunds) as RecyclerView?
        if (rclFunds == null) {
            throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.rclFunds)
            )
        }
        binding = FundsBinding(view as ConstraintLayout, rclFunds, 0)
        // container must be non-null here; the !! throws NullPointerException when the fragment is
        // inflated without a parent.
        viewModel = ResultHelper.findNavController(container!!)
        Logger.log(TAG, "")
        // The activity's view model has to be initialized at this point.
        val homeViewModel = (activity as DashboardActivity).homeViewModel
        binding.recyclerView.setLayoutManager(LinearLayoutManager(requireContext()))
        // Entry order is row order: 0 add fund, 1 withdraw fund, 2 bank details, 3 deposit
        // history, 4 withdraw history and 5 bank changes history. Add fund and deposit history
        // share one icon, as do bank details and bank changes history.
        val itemList = ResultHelper.listOf(
            FundsMenuItem(
                image = R.drawable.ic_add_fund,
                title = requireContext().resources.getString(R.string.add_fund_title),
                desc = requireContext().resources.getString(R.string.add_fund_desc)
            ),
            FundsMenuItem(
                image = R.drawable.ic_withdraw_fund,
                title = requireContext().resources.getString(R.string.withdraw_fund_title),
                desc = requireContext().resources.getString(R.string.withdraw_fund_desc)
            ),
            FundsMenuItem(
                image = R.drawable.ic_bank_changes,
                title = requireContext().resources.getString(R.string.add_bank_detail_title),
                desc = requireContext().resources.getString(R.string.add_bank_detail_desc)
            ),
            FundsMenuItem(
                image = R.drawable.ic_add_fund,
                title = requireContext().resources.getString(R.string.fund_deposit_history_title),
                desc = requireContext().resources.getString(R.string.fund_deposit_history_desc)
            ),
            FundsMenuItem(
                image = R.drawable.ic_fund_withdraw_history,
                title = requireContext().resources.getString(R.string.fund_withdraw_history_title),
                desc = requireContext().resources.getString(R.string.fund_withdraw_history_desc)
            ),
            FundsMenuItem(
                image = R.drawable.ic_bank_changes,
                title = requireContext().resources.getString(R.string.bank_changes_history_title),
                desc = requireContext().resources.getString(R.string.bank_changes_history_desc)
            )
        )

        binding.recyclerView.setAdapter(RecordAdapter(itemList, ScreenResultCallback(11, this),1))
        // root is the ConstraintLayout inflated above, which holds the RecyclerView.
        val root: View = binding.root
        return root
    }
}
