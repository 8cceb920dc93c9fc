/*
 * Inflates or wraps the mobile-verification layout and exposes its root, OTP input, submit button
 * and text views as final fields. Both inflate methods end in bind, which looks up each child by
 * id on the given view and treats that view itself as the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.bririzo.com.R;

public final class VerifyMobileBinding implements ViewBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;
    public final androidx.appcompat.widget.AppCompatButton submitButton;
    public final com.mukeshsolanki.OtpView otpView;
    public final androidx.appcompat.widget.AppCompatTextView textResend;

    public VerifyMobileBinding(androidx.appcompat.widget.AppCompatButton submitButton,
                               com.mukeshsolanki.OtpView otpView,
                               androidx.constraintlayout.widget.ConstraintLayout root,
                               androidx.appcompat.widget.AppCompatTextView title,
                               androidx.appcompat.widget.AppCompatTextView subtitle,
                               androidx.appcompat.widget.AppCompatTextView textResend) {
        this.submitButton = submitButton;
        this.otpView = otpView;
        this.root = root;
        this.titleText = title;
        this.subtitleText = subtitle;
        this.textResend = textResend;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return root;
    }

    public static VerifyMobileBinding inflate(LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a parent and is never
        // attached.
        return inflate(inflater, null, false);
    }

    public static VerifyMobileBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated with attachToRoot false and attached by hand, so the binding wraps
        // the inflated view itself; parent must be non-null whenever attachToParent is true.
        View view = inflater.inflate(R.layout.activity_verify_mobile, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static VerifyMobileBinding bind(View view) {
        // The root cast requires the layout's top view to be a ConstraintLayout. A child id that
        // is not found gives null from findViewById, leaving that field null rather than failing.
        return new VerifyMobileBinding(
                (androidx.appcompat.widget.AppCompatButton) view.findViewById(R.id.submitButton),
                (com.mukeshsolanki.OtpView) view.findViewById(R.id.otpView),
                (androidx.constraintlayout.widget.ConstraintLayout) view,
                (androidx.appcompat.widget.AppCompatTextView) view.findViewById(R.id.titleText),
                (androidx.appcompat.widget.AppCompatTextView) view.findViewById(R.id.subtitleText),
                (androidx.appcompat.widget.AppCompatTextView) view.findViewById(R.id.textResend));
    }
}
