package com.bririzo.viewmodel;

import android.app.Activity;

import androidx.emoji2.text.p_2;
import androidx.lifecycle.d0_2;

import java.util.ArrayList;

import app.util.Logger;
import common.ResultLiveData;

import app.widget.ToastUtils;

import actions.BaseViewModel;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

public final class MpinViewModel extends BaseViewModel {
    public final p_2 repository;
    public final ResultLiveData mpinResult;
    public final d0_2 mpinStatusResult;
    public final d0_2 mpinResetResult;

    public MpinViewModel(p_2 repository) {
        this.repository = repository;
        this.mpinResult = new ResultLiveData();
        this.mpinStatusResult = new d0_2();
        this.mpinResetResult = new d0_2();
    }

    // Hides the progress and shows the first error message of a failed response.
    public static final void handleErrorResponse(MpinViewModel mpinViewModel, Activity activity, ResponseBody responseBody) {
        Logger.showProgress(activity, false);
        try {
            String body = responseBody.string();
            JSONObject response = new JSONObject(body);
            String message = response.optString("message");
            JSONObject error = response.optJSONObject("error");
            if (error != null && error.has("errorsPayload")) {
                JSONArray errors = error.optJSONObject("errorsPayload").optJSONArray("errors");
                ArrayList errorList = new ArrayList();
                int length = errors.length();
                for (int i = 0; i < length; i++) {
                    String errorText = errors.getString(i);
                    errorList.add(errorText);
                }
                ToastUtils.showToast(activity, errorList.isEmpty() ? message : (String) errorList.get(0));
            } else {
                ToastUtils.showToast(activity, message);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
