/*
 * Holds the repository and holders for a withdrawal and its history, and turns a failed response
 * body into a toast. It can also open a chat with a given number in an external messaging app.
 */
package com.bririzo.viewmodel;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.emoji2.text.AppContext;

import java.util.ArrayList;

import app.util.Logger;
import common.AnswerLiveData;
import common.ResultLiveData;

import app.widget.ToastUtils;

import actions.BaseViewModel;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

import app.util.ResultHelper;

public final class WithdrawFundViewModel extends BaseViewModel {
    public final AppContext repository;
    public final ResultLiveData withdrawResult;
    public final ResultLiveData withdrawHistoryResult;

    public WithdrawFundViewModel(AppContext repository) {
        this.repository = repository;
        // The withdrawal result is an AnswerLiveData, while the history holder is a plain
        // ResultLiveData.
        this.withdrawResult = new AnswerLiveData();
        this.withdrawHistoryResult = new ResultLiveData();
    }

    // Hides the progress and shows the first error message of a failed response.
    public static final void handleErrorResponse(WithdrawFundViewModel withdrawFundViewModel, Activity activity, ResponseBody responseBody) {
        Logger.showProgress(activity, false);
        try {
            String body = responseBody.string();
            JSONObject response = new JSONObject(body);
            String message = response.optString("message");
            // Requires an "error" object; a body without one reaches the catch with no toast.
            JSONObject error = response.getJSONObject("error");
            if (error.has("errorsPayload")) {
                JSONArray errors = error.optJSONObject("errorsPayload").optJSONArray("errors");
                ArrayList errorList = new ArrayList();
                int length = errors.length();
                for (int i = 0; i < length; i++) {
                    String errorText = errors.getString(i);
                    errorList.add(errorText);
                }
                // With errors ["A","B"] the toast shows "A"; an empty array throws from get(0) and
                // is swallowed.
                ToastUtils.showToast(activity, (String) errorList.get(0));
            } else {
                ToastUtils.showToast(activity, message);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void openWhatsApp(Context context, String mobileNumber) {
        // The number is appended as given, with no trimming or encoding, so "12345" yields the
        // fixed prefix followed directly by 12345.
        String url = "https://wa.me/".concat(mobileNumber);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        try {
            // When no installed app handles the view intent, ActivityNotFoundException is caught
            // and a fixed message is shown instead.
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ResultHelper.showMessage("WhatsApp is not installed on your device");
        }
    }
}
