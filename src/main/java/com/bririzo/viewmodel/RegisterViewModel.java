/*
 * Registration view model holding the repository and thirteen result fields backed by only eight
 * LiveData objects. Its three entry points start two distinct jobs, each built from this view
 * model, a request and the activity and run through the inherited launch. A static helper turns a
 * failed response into a toast.
 */
package com.bririzo.viewmodel;

import android.app.Activity;

import androidx.emoji2.text.AppContext;

import java.util.ArrayList;

import app.util.Logger;
import common.ResultLiveData;

import app.widget.ToastUtils;

import app.actions.AccountRecoveryCoroutine;
import actions.BaseViewModel;
import app.actions.RegisterWithCodeCoroutine;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

import app.request.UserMobileTakenRequest;
import app.request.UserVerifyMobileRequest;

public final class RegisterViewModel extends BaseViewModel {
    public final AppContext repository;
    public final ResultLiveData registerResult;
    public final ResultLiveData otpResult;
    public final ResultLiveData verifyResult;
    public final ResultLiveData referralResult;
    public final ResultLiveData termsResult;
    public final ResultLiveData countryResult;
    public final ResultLiveData stateListResult;
    public final ResultLiveData cityListResult;
    public final ResultLiveData statusResult;
    public final ResultLiveData sendOtpResult;
    public final ResultLiveData otpVerifyResult;
    public final ResultLiveData mobileTakenResult;
    public final ResultLiveData pinUpdateResult;

    public RegisterViewModel(AppContext repository) {
        this.repository = repository;
        this.registerResult = new ResultLiveData();
        this.otpResult = new ResultLiveData();
        this.verifyResult = new ResultLiveData();
        this.referralResult = new ResultLiveData();
        this.termsResult = new ResultLiveData();
        this.countryResult = new ResultLiveData();
        this.stateListResult = new ResultLiveData();
        this.cityListResult = new ResultLiveData();
        // From here on each field reuses an existing object instead of creating one: statusResult
        // is referralResult, sendOtpResult is verifyResult, otpVerifyResult is cityListResult,
        // mobileTakenResult is registerResult and pinUpdateResult is termsResult. A value posted
        // under either name reaches observers of both.
        this.statusResult = this.referralResult;
        this.sendOtpResult = this.verifyResult;
        this.otpVerifyResult = this.cityListResult;
        this.mobileTakenResult = this.registerResult;
        this.pinUpdateResult = this.termsResult;
    }

    // Hides the progress and shows the first error message of a failed response.
    public static final void handleErrorResponse(RegisterViewModel registerViewModel, Activity activity, ResponseBody responseBody) {
        Logger.showProgress(activity, false);
        try {
            String body = responseBody.string();
            JSONObject response = new JSONObject(body);
            String message = response.optString("message");
            JSONObject error = response.optJSONObject("error");
            if (error != null && error.has("errorsPayload")) {
                JSONArray errors = error.optJSONObject("errorsPayload").optJSONArray("errors");
                ArrayList errorList = new ArrayList();
                // When "errorsPayload" lacks an "errors" array this length call fails and the
                // catch shows nothing.
                int length = errors.length();
                for (int i = 0; i < length; i++) {
                    String errorText = errors.getString(i);
                    errorList.add(errorText);
                }
                // An empty error list falls back to "message"; otherwise the first entry is shown.
                ToastUtils.showToast(activity, errorList.isEmpty() ? message : (String) errorList.get(0));
            } else {
                ToastUtils.showToast(activity, message);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void register(Activity context, UserMobileTakenRequest userMobileTakenRequest) {
        // Starts an AccountRecoveryCoroutine job with the mobile-taken request and the activity.
        launch(new AccountRecoveryCoroutine(this, userMobileTakenRequest, context, null));
    }

    public final void checkMobileNumber(Activity activity, UserMobileTakenRequest userMobileTakenRequest) {
        // Only delegates, so checking a number and registering start the very same job with the
        // same request.
        register(activity, userMobileTakenRequest);
    }

    public final void registerWithCode(Activity context, UserVerifyMobileRequest userVerifyMobileRequest, String code) {
        // Same pattern as register, but the job also receives the code string alongside the verify
        // request.
        launch(new RegisterWithCodeCoroutine(this, userVerifyMobileRequest, code, context, null));
    }
}
