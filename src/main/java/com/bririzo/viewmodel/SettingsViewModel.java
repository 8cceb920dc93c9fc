/*
 * Holds the repository and result holders for settings and logout, and starts saving settings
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
import actions.SaveSettingCoroutine;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

import app.request.SaveSettingsRequest;

public final class SettingsViewModel extends BaseViewModel {
    public final AppContext repository;
    public final ResultLiveData settingsResult;
    public final ResultLiveData logoutResult;

    public SettingsViewModel(AppContext repository) {
        this.repository = repository;
        this.settingsResult = new ResultLiveData();
        this.logoutResult = new ResultLiveData();
    }

    // Hides the progress and shows the first error message of a failed response.
    public static final void handleErrorResponse(SettingsViewModel settingsViewModel, Activity activity, ResponseBody responseBody) {
        // Hiding the progress first means a parse failure below cannot leave it showing.
        Logger.showProgress(activity, false);
        try {
            String body = responseBody.string();
            JSONObject response = new JSONObject(body);
            String message = response.optString("message");
            // Requires an "error" object; without it the call throws and the catch shows no toast.
            JSONObject error = response.getJSONObject("error");
            if (error.has("errorsPayload")) {
                JSONArray errors = error.optJSONObject("errorsPayload").optJSONArray("errors");
                ArrayList errorList = new ArrayList();
                // errors is null when "errorsPayload" has no "errors" array, so this throws into
                // the catch too.
                int length = errors.length();
                for (int i = 0; i < length; i++) {
                    String errorText = errors.getString(i);
                    errorList.add(errorText);
                }
                // Shows the first entry: errors ["A","B"] gives "A"; "message" is used only when
                // "errorsPayload" is absent.
                ToastUtils.showToast(activity, (String) errorList.get(0));
            } else {
                ToastUtils.showToast(activity, message);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void saveSetting(FragmentActivity owner, SaveSettingsRequest saveSettingsRequest) {
        // Hands this view model, the settings request and the owner to a SaveSettingCoroutine
        // started via launch.
        launch(new SaveSettingCoroutine(this, saveSettingsRequest, owner, null));
    }
}
