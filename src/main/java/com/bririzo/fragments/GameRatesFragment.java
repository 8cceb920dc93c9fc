/*
 * Shows game rates in three lists built from a stored JSON settings string. onCreateView inflates
 * the layout and checks each required child, creating the binding or throwing with the name of the
 * first missing view. onViewCreated makes the activity's coordinator layout visible, gives each
 * list a vertical layout manager, then parses the stored gameRates array and sorts each entry by
 * its group into the jackpot list, the starline list or the general list before setting an adapter
 * on each. Any failure while doing so, including a parse error, is rethrown unchecked.
 */
package com.bririzo.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bririzo.com.R;
import com.bririzo.viewmodel.WithdrawFundViewModel;

import java.util.ArrayList;
import java.util.Iterator;

import app.util.Logger;

import org.json.JSONArray;
import org.json.JSONObject;

import app.ui.navigation.FragmentNavigation;

import bindings.AddedBidBinding;

import androidx.viewbinding.ViewBindings;

import app.ui.adapters.GameRatesAdapter;

public final class GameRatesFragment extends Fragment {
    /**
     * Holds the three lists and the title; its list fields are cast to RecyclerView wherever they
     * are used.
     */
    public AddedBidBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_game_rates, container, false);
        // id tracks the current lookup so the thrown message names the first missing view.
        int id = R.id.rclGameKingJackpotGameWinRatio;
        RecyclerView rclGameKingJackpotGameWinRatio = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rclGameKingJackpotGameWinRatio);
        if (rclGameKingJackpotGameWinRatio != null) {
            id = R.id.rclGameKingStarlinWinRatio;
            RecyclerView rclGameKingStarlinWinRatio = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rclGameKingStarlinWinRatio);
            if (rclGameKingStarlinWinRatio != null) {
                id = R.id.rclGameWinRatioForAllBids;
                RecyclerView rclGameWinRatioForAllBids = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rclGameWinRatioForAllBids);
                if (rclGameWinRatioForAllBids != null) {
                    id = R.id.txtGameRateTitle;
                    AppCompatTextView txtGameRateTitle = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.txtGameRateTitle);
                    if (txtGameRateTitle != null) {
                        NestedScrollView nestedScrollView = (NestedScrollView) view;
                        AddedBidBinding binding = new AddedBidBinding(nestedScrollView, rclGameKingJackpotGameWinRatio,
                                rclGameKingStarlinWinRatio, rclGameWinRatioForAllBids, txtGameRateTitle, 9);
                        this.binding = binding;
                        return nestedScrollView;
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        Logger.log("GameRatesFragment", "onDestroy");
        // Leaves the coordinator layout visible as the fragment goes away.
        showCoordinateLayout();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        try {
            Logger.log("GameRatesFragment", "");
            WithdrawFundViewModel fundViewModel = new ViewModelProvider(this.requireActivity()).get(WithdrawFundViewModel.class);
            showCoordinateLayout();
            this.requireContext();
            ((RecyclerView) this.binding.rclGameKingJackpotGameWinRatio)
                    .setLayoutManager(new LinearLayoutManager(requireContext()));
            this.requireContext();
            ((RecyclerView) this.binding.rclGameKingStarlinWinRatio).setLayoutManager(new LinearLayoutManager(requireContext()));
            this.requireContext();
            ((RecyclerView) this.binding.rclGameWinRatioForAllBids).setLayoutManager(new LinearLayoutManager(requireContext()));
            // The app settings saved by the home screen; their gameRates carry a group per list.
            utils.TimeUtils.init(requireContext());
            String savedGameRates = FragmentNavigation.getStoredValue("");
            // Text that is not a JSON object makes this throw a JSONException, which reaches the
            // catch below.
            JSONObject jsonObject = new JSONObject(savedGameRates);
            ArrayList rates = new ArrayList();
            ArrayList starlineRates = new ArrayList();
            ArrayList jackpotRates = new ArrayList();
            // optJSONArray yields null when gameRates is missing or not an array; the loop then
            // never runs and all three lists stay empty.
            JSONArray gameRates = jsonObject.optJSONArray("gameRates");
            JSONObject dataObject;
            for (int i = 0; gameRates != null && i < gameRates.length(); i++) {
                // A non-object element gives null here, so its group is empty, it lands in the
                // general list, and its line reads "null :- null".
                dataObject = gameRates.optJSONObject(i);
                String group = dataObject != null ? dataObject.optString("group") : "";
                // For example, {"group":"STARLINE","name":"Single","value":"10"} adds "Single :-
                // 10" to starlineRates; any other group, or none, goes to rates.
                ArrayList list = "JACKPOT".equals(group) ? jackpotRates : "STARLINE".equals(group) ? starlineRates : rates;
                list.add((dataObject != null ? dataObject.optString("name") : null) + " :- "
                        + (dataObject != null ? dataObject.optString("value") : null));
            }
            RecyclerView recyclerView = (RecyclerView) this.binding.rclGameKingJackpotGameWinRatio;
            recyclerView.setAdapter(new GameRatesAdapter(jackpotRates));
            ((RecyclerView) this.binding.rclGameKingStarlinWinRatio).setAdapter(new GameRatesAdapter(starlineRates));
            ((RecyclerView) this.binding.rclGameWinRatioForAllBids).setAdapter(new GameRatesAdapter(rates));
        } catch (Throwable throwable) {
            // The overridden method declares no exceptions, so a JSONException is passed on unchecked.
            throw sneakyThrow(throwable);
        }
    }

    public final void showCoordinateLayout() {
        CoordinatorLayout coordinatorLayout;
        Activity activity = getActivity();
        // getActivity is null once detached, in which case nothing is changed.
        coordinatorLayout = activity != null ? (CoordinatorLayout) activity.findViewById(R.id.coordinateLayout) : null;
        if (coordinatorLayout != null) {
            coordinatorLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The cast to T is erased at runtime, so the original throwable is thrown as is without
     * wrapping; the RuntimeException return type is never produced and only lets callers write
     * throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
