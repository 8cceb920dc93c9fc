package com.bririzo.fragments;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.d_2;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.v_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bririzo.com.R;
import com.bririzo.viewmodel.WithdrawFundViewModel;

import java.util.ArrayList;
import java.util.Iterator;

import app.util.Logger;

import org.json.JSONObject;

import app.ui.navigation.FragmentNavigation;

import u1.AddedBidBinding;

import x9.f_2;

import app.ui.adapters.StringListAdapter;

public final class GameRatesFragment extends v_2 {
    public AddedBidBinding binding;

    @Override
    public final View B(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_game_rates, container, false);
        int id = R.id.rclGameKingJackpotGameWinRatio;
        RecyclerView rclGameKingJackpotGameWinRatio = (RecyclerView) f_2.A(view, R.id.rclGameKingJackpotGameWinRatio);
        if (rclGameKingJackpotGameWinRatio != null) {
            id = R.id.rclGameKingStarlinWinRatio;
            RecyclerView rclGameKingStarlinWinRatio = (RecyclerView) f_2.A(view, R.id.rclGameKingStarlinWinRatio);
            if (rclGameKingStarlinWinRatio != null) {
                id = R.id.rclGameWinRatioForAllBids;
                RecyclerView rclGameWinRatioForAllBids = (RecyclerView) f_2.A(view, R.id.rclGameWinRatioForAllBids);
                if (rclGameWinRatioForAllBids != null) {
                    id = R.id.txtGameRateTitle;
                    AppCompatTextView txtGameRateTitle = (AppCompatTextView) f_2.A(view, R.id.txtGameRateTitle);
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
    public final void D() {
        N = true;
        Logger.log("GameRatesFragment", "onDestroy");
        showCoordinateLayout();
    }

    @Override
    public final void M(View view) {
        try {
            Logger.log("GameRatesFragment", "");
            WithdrawFundViewModel fundViewModel = (WithdrawFundViewModel) new d_2(this.P()).s(WithdrawFundViewModel.class);
            showCoordinateLayout();
            this.Q();
            ((RecyclerView) this.binding.rclGameKingJackpotGameWinRatio)
                    .setLayoutManager(new LinearLayoutManager(1));
            this.Q();
            ((RecyclerView) this.binding.rclGameKingStarlinWinRatio).setLayoutManager(new LinearLayoutManager(1));
            this.Q();
            ((RecyclerView) this.binding.rclGameWinRatioForAllBids).setLayoutManager(new LinearLayoutManager(1));
            String savedGameRates = FragmentNavigation.getStoredValue("");
            JSONObject jsonObject = new JSONObject(savedGameRates);
            ArrayList rates = new ArrayList();
            Iterator keys = jsonObject.keys();
            JSONObject dataObject;
            while (keys.hasNext()) {
                dataObject = jsonObject.optJSONObject((String) keys.next());
                rates.add((dataObject != null ? dataObject.optString("name") : null) + " :- "
                        + (dataObject != null ? dataObject.optString("value") : null));
            }
            StringListAdapter adapter = new StringListAdapter(rates);
            RecyclerView recyclerView = (RecyclerView) this.binding.rclGameKingJackpotGameWinRatio;
            recyclerView.setAdapter(adapter);
            ((RecyclerView) this.binding.rclGameKingStarlinWinRatio).setAdapter(adapter);
            ((RecyclerView) this.binding.rclGameWinRatioForAllBids).setAdapter(adapter);
        } catch (Throwable throwable) {
            // The overridden method declares no exceptions, so a JSONException is passed on unchecked.
            throw sneakyThrow(throwable);
        }
    }

    public final void showCoordinateLayout() {
        CoordinatorLayout coordinatorLayout;
        Activity activity = k();
        coordinatorLayout = activity != null ? (CoordinatorLayout) activity.findViewById(R.id.coordinateLayout) : null;
        if (coordinatorLayout != null) {
            coordinatorLayout.setVisibility(0);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
