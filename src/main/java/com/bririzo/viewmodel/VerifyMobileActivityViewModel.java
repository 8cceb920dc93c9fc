package com.bririzo.viewmodel;

import android.app.Activity;

import androidx.emoji2.text.p_2;
import androidx.lifecycle.d0_2;

import java.util.ArrayList;

import app.util.Logger;

import app.widget.ToastUtils;

import actions.BaseViewModel;
import app.actions.VerifyMobileCodeJob;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

import app.request.OtpVerifyRequest;

public final class VerifyMobileActivityViewModel extends BaseViewModel {
    public final p_2 repository;
    public final d0_2 otpSendResult;
    public final d0_2 otpVerifyResult;
    public final d0_2 registerResult;
    public final d0_2 otpResult;

    public VerifyMobileActivityViewModel(p_2 repository) {
        this.repository = repository;
        this.otpSendResult = new d0_2();
        this.otpVerifyResult = new d0_2();
        this.registerResult = this.otpSendResult;
        this.otpResult = this.otpVerifyResult;
    }

    // Hides the progress and shows the first error message of a failed response.
    public static final void handleErrorResponse(VerifyMobileActivityViewModel verifyMobileActivityViewModel, Activity activity, ResponseBody responseBody) {
        Logger.showProgress(activity, false);
        try {
            String body = responseBody.string();
            JSONObject response = new JSONObject(body);
            String message = response.optString("message");
            JSONObject error = response.getJSONObject("error");
            if (error.has("errorsPayload")) {
                JSONArray errors = error.optJSONObject("errorsPayload").optJSONArray("errors");
                ArrayList errorList = new ArrayList();
                int length = errors.length();
                for (int i = 0; i < length; i++) {
                    String errorText = errors.getString(i);
                    errorList.add(errorText);
                }
                ToastUtils.showToast(activity, (String) errorList.get(0));
            } else {
                ToastUtils.showToast(activity, message);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void verifyMobile(Activity context, OtpVerifyRequest otpVerifyRequest) {
        launch(new VerifyMobileCodeJob(this, otpVerifyRequest, context, null));
    }
}
