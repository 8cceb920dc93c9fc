/*
 * Holds the repository and two result holders for bid history, and starts the history request
 * through an inherited launch. A static helper turns a failed response body into a toast.
 */
package com.bririzo.viewmodel;

import android.app.Activity;

import androidx.emoji2.text.AppContext;
import androidx.fragment.app.FragmentActivity;
import common.ResultLiveData;

import java.util.ArrayList;

import app.util.Logger;

import app.widget.ToastUtils;

import actions.BaseViewModel;
import app.actions.MyBidsHistoryCoroutine;

import app.request.BidListRequest;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

public final class MyBidsHistoryViewModel extends BaseViewModel {
    public final AppContext repository;
    public final ResultLiveData bidsResult;
    public final ResultLiveData bidHistoryResult;

    public MyBidsHistoryViewModel(AppContext repository) {
        this.repository = repository;
        this.bidsResult = new ResultLiveData();
        this.bidHistoryResult = new ResultLiveData();
    }

    // Hides the progress and shows the first error message of a failed response.
    public static final void handleErrorResponse(MyBidsHistoryViewModel myBidsHistoryViewModel, Activity activity, ResponseBody responseBody) {
        Logger.showProgress(activity, false);
        try {
            String body = responseBody.string();
            JSONObject response = new JSONObject(body);
            String message = response.optString("message");
            // A body without "error" throws here, and the catch leaves the user with no message.
            JSONObject error = response.getJSONObject("error");
            if (error.has("errorsPayload")) {
                JSONArray errors = error.optJSONObject("errorsPayload").optJSONArray("errors");
                ArrayList errorList = new ArrayList();
                int length = errors.length();
                for (int i = 0; i < length; i++) {
                    String errorText = errors.getString(i);
                    errorList.add(errorText);
                }
                // Only the first error is shown; with an empty "errors" array get(0) throws and is
                // swallowed below.
                ToastUtils.showToast(activity, (String) errorList.get(0));
            } else {
                ToastUtils.showToast(activity, message);
            }
        } catch (Exception e) {
            // Progress was hidden before parsing, so it stays dismissed even when this catch runs.
            e.printStackTrace();
        }
    }

    public final void fetchBidsHistory(FragmentActivity owner, BidListRequest bidListRequest) {
        // Passes this view model, the list request and the owner to a MyBidsHistoryCoroutine job;
        // the owner here is a FragmentActivity, where some other view models take a plain
        // Activity.
        launch(new MyBidsHistoryCoroutine(this, bidListRequest, owner, null));
    }
}
