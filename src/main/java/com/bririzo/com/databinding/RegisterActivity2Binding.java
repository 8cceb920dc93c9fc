package com.bririzo.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.bririzo.com.R;

/** View binding of layout register_activity2. */
public final class RegisterActivity2Binding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatTextView textviewTitle;
    public final AppCompatEditText edittextMobileNumber;
    public final AppCompatEditText edittextUserName;
    public final AppCompatEditText edittextMPIN;
    public final AppCompatButton btnNext;

    public RegisterActivity2Binding(ConstraintLayout root, AppCompatTextView textviewTitle, AppCompatEditText edittextMobileNumber, AppCompatEditText edittextUserName, AppCompatEditText edittextMPIN, AppCompatButton btnNext) {
        this.root = root;
        this.textviewTitle = textviewTitle;
        this.edittextMobileNumber = edittextMobileNumber;
        this.edittextUserName = edittextUserName;
        this.edittextMPIN = edittextMPIN;
        this.btnNext = btnNext;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static RegisterActivity2Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RegisterActivity2Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.register_activity2, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static RegisterActivity2Binding bind(View view) {
        return new RegisterActivity2Binding((ConstraintLayout) view,
                (AppCompatTextView) view.findViewById(R.id.textviewTitle),
                (AppCompatEditText) view.findViewById(R.id.edittextMobileNumber),
                (AppCompatEditText) view.findViewById(R.id.edittextUserName),
                (AppCompatEditText) view.findViewById(R.id.edittextMPIN),
                (AppCompatButton) view.findViewById(R.id.btnNext));
    }
}
