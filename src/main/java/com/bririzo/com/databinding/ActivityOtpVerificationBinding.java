package com.bririzo.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.mukeshsolanki.OtpView;

import androidx.viewbinding.ViewBinding;

import com.bririzo.com.R;

/** View binding of layout activity_otp_verification. */
public final class ActivityOtpVerificationBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final OtpView otpView;
    public final AppCompatButton btnVerify;
    public final AppCompatTextView textViewResend;

    public ActivityOtpVerificationBinding(ConstraintLayout root, OtpView otpView, AppCompatButton btnVerify, AppCompatTextView textViewResend) {
        this.root = root;
        this.otpView = otpView;
        this.btnVerify = btnVerify;
        this.textViewResend = textViewResend;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static ActivityOtpVerificationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityOtpVerificationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_otp_verification, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ActivityOtpVerificationBinding bind(View view) {
        return new ActivityOtpVerificationBinding((ConstraintLayout) view,
                (OtpView) view.findViewById(R.id.otpView),
                (AppCompatButton) view.findViewById(R.id.btnVerify),
                (AppCompatTextView) view.findViewById(R.id.textViewResend));
    }
}
