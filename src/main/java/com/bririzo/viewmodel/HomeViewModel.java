/*
 * Home screen view model: it holds the repository and six result holders and starts bid placement
 * through an inherited launch. It also offers two static helpers: one turns a failed response into
 * a toast and one hides or restores dashboard views. Unlike the stricter handlers in several
 * sibling view models, its error parser tolerates a missing "error" object and a missing "errors"
 * array.
 */
package com.bririzo.viewmodel;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.emoji2.text.AppContext;
import androidx.fragment.app.FragmentActivity;

import com.bririzo.activity.DashboardActivity;
import com.bririzo.com.R;

import java.util.ArrayList;

import app.util.Logger;
import common.AnswerLiveData;
import common.ResultLiveData;

import app.widget.ToastUtils;

import actions.BaseViewModel;
import app.actions.FetchHomeDetails;

import app.request.BidPlaceRequest;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

public final class HomeViewModel extends BaseViewModel {
    public final AppContext repository;
    public final ResultLiveData walletResult;
    public final ResultLiveData bannerResult;
    public final ResultLiveData gameListResult;
    public final ResultLiveData marketResult;
    public final ResultLiveData noticeResult;
    public final ResultLiveData profileResult;

    public HomeViewModel(AppContext repository) {
        this.repository = repository;
        this.walletResult = new ResultLiveData();
        this.bannerResult = new ResultLiveData();
        // Only the game list holder is an AnswerLiveData; the other five are plain ResultLiveData.
        this.gameListResult = new AnswerLiveData();
        this.marketResult = new ResultLiveData();
        this.noticeResult = new ResultLiveData();
        this.profileResult = new ResultLiveData();
    }

    // Hides the progress and shows the first error message of a failed response.
    public static final void handleErrorResponse(HomeViewModel homeViewModel, Activity activity, ResponseBody responseBody) {
        Logger.showProgress(activity, false);
        try {
            String body = responseBody.string();
            JSONObject response = new JSONObject(body);
            String message = response.optString("message");
            JSONObject error = response.optJSONObject("error");
            // A body without "error" skips straight to the plain message instead of failing.
            if (error != null && error.has("errorsPayload")) {
                // optJSONObject returns null when "errorsPayload" is not an object, and calling
                // optJSONArray on that null ends in the catch.
                JSONArray errors = error.optJSONObject("errorsPayload").optJSONArray("errors");
                ArrayList errorList = new ArrayList();
                int length = errors == null ? 0 : errors.length();
                for (int i = 0; i < length; i++) {
                    String errorText = errors.getString(i);
                    errorList.add(errorText);
                }
                // Falls back to "message" when no errors were collected:
                // {"message":"M","error":{"errorsPayload":{}}} gives length 0 and toasts "M".
                ToastUtils.showToast(activity, errorList.isEmpty() ? message : (String) errorList.get(0));
            } else {
                ToastUtils.showToast(activity, message);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each view is looked up and null-checked on its own, so a layout missing one of them still
     * updates the others. With hide=true all three views become GONE.
     */
    public static void setDashboardVisibility(DashboardActivity dashboardActivity, boolean hide) {
        if (hide) {
            CoordinatorLayout coordinatorLayout = dashboardActivity.findViewById(R.id.coordinateLayout);
            if (coordinatorLayout != null) {
                coordinatorLayout.setVisibility(View.GONE);
            }
            LinearLayoutCompat linearLayoutCompat = dashboardActivity.findViewById(R.id.llToolbarWallet);
            if (linearLayoutCompat != null) {
                linearLayoutCompat.setVisibility(View.GONE);
            }
            AppCompatImageView appCompatImageView = dashboardActivity.findViewById(R.id.img_filter);
            if (appCompatImageView == null) {
                return;
            }
            appCompatImageView.setVisibility(View.GONE);
            return;
        }
        CoordinatorLayout coordinatorLayout2 = dashboardActivity.findViewById(R.id.coordinateLayout);
        if (coordinatorLayout2 != null) {
            coordinatorLayout2.setVisibility(View.VISIBLE);
        }
        LinearLayoutCompat linearLayoutCompat2 = dashboardActivity.findViewById(R.id.llToolbarWallet);
        if (linearLayoutCompat2 != null) {
            linearLayoutCompat2.setVisibility(View.VISIBLE);
        }
        AppCompatImageView appCompatImageView2 = dashboardActivity.findViewById(R.id.img_filter);
        if (appCompatImageView2 == null) {
            return;
        }
        // The filter icon is set GONE on both branches, so this method never makes it visible;
        // only the coordinator layout and the wallet bar are restored.
        appCompatImageView2.setVisibility(View.GONE);
    }

    public final void placeBid(FragmentActivity owner, BidPlaceRequest bidPlaceRequest) {
        // Hands this view model, the request and the owner to a FetchHomeDetails job started
        // through the inherited launch.
        launch(new FetchHomeDetails(this, bidPlaceRequest, owner, null));
    }
}
