/*
 * Holds the repository and three ResultLiveData holders for the MPIN result, its status and its
 * reset. A static helper turns a failed response into a toast with the server's error text.
 */
package com.bririzo.viewmodel;

import android.app.Activity;

import androidx.emoji2.text.AppContext;

import java.util.ArrayList;

import app.util.Logger;
import common.ResultLiveData;

import app.widget.ToastUtils;

import actions.BaseViewModel;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

public final class MpinViewModel extends BaseViewModel {
    public final AppContext repository;
    public final ResultLiveData mpinResult;
    public final ResultLiveData mpinStatusResult;
    public final ResultLiveData mpinResetResult;

    public MpinViewModel(AppContext repository) {
        this.repository = repository;
        this.mpinResult = new ResultLiveData();
        this.mpinStatusResult = new ResultLiveData();
        this.mpinResetResult = new ResultLiveData();
    }

    // Hides the progress and shows the first error message of a failed response.
    public static final void handleErrorResponse(MpinViewModel mpinViewModel, Activity activity, ResponseBody responseBody) {
        Logger.showProgress(activity, false);
        try {
            String body = responseBody.string();
            JSONObject response = new JSONObject(body);
            String message = response.optString("message");
            // An absent "error" object gives null here and falls through to the plain message.
            JSONObject error = response.optJSONObject("error");
            if (error != null && error.has("errorsPayload")) {
                JSONArray errors = error.optJSONObject("errorsPayload").optJSONArray("errors");
                ArrayList errorList = new ArrayList();
                // When "errorsPayload" has no "errors" array, errors is null and this call throws
                // into the catch, so no toast appears.
                int length = errors.length();
                for (int i = 0; i < length; i++) {
                    String errorText = errors.getString(i);
                    errorList.add(errorText);
                }
                // With errors ["A","B"] the toast is "A"; an empty array falls back to "message".
                ToastUtils.showToast(activity, errorList.isEmpty() ? message : (String) errorList.get(0));
            } else {
                ToastUtils.showToast(activity, message);
            }
        } catch (Exception e) {
            // Failures end with a stack trace only; the progress was already hidden at the top.
            e.printStackTrace();
        }
    }
}
