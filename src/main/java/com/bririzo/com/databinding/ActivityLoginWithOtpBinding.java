package com.bririzo.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.ProgressBar;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.bririzo.com.R;

/** View binding of layout activity_login_with_otp. */
public final class ActivityLoginWithOtpBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatEditText edittextOtp;
    public final AppCompatButton btnLogin;
    public final AppCompatTextView textViewForgotMpin;
    public final ProgressBar progressBar;

    public ActivityLoginWithOtpBinding(ConstraintLayout root, AppCompatEditText edittextOtp, AppCompatButton btnLogin, AppCompatTextView textViewForgotMpin, ProgressBar progressBar) {
        this.root = root;
        this.edittextOtp = edittextOtp;
        this.btnLogin = btnLogin;
        this.textViewForgotMpin = textViewForgotMpin;
        this.progressBar = progressBar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static ActivityLoginWithOtpBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityLoginWithOtpBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_login_with_otp, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ActivityLoginWithOtpBinding bind(View view) {
        return new ActivityLoginWithOtpBinding((ConstraintLayout) view,
                (AppCompatEditText) view.findViewById(R.id.edittextOtp),
                (AppCompatButton) view.findViewById(R.id.btnLogin),
                (AppCompatTextView) view.findViewById(R.id.textViewForgotMpin),
                (ProgressBar) view.findViewById(R.id.progressBar));
    }
}
