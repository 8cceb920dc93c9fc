package app.binding;

public final class VerifyMobileBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;
    public final androidx.appcompat.widget.AppCompatButton submitButton;
    public final com.mukeshsolanki.OtpView otpView;

    /**
     * Argument order differs from field order: the button and OTP view come before the root.
     * Callers must pass them positionally in this order.
     */
    public VerifyMobileBinding(androidx.appcompat.widget.AppCompatButton submitButton,
                               com.mukeshsolanki.OtpView otpView,
                               androidx.constraintlayout.widget.ConstraintLayout root,
                               androidx.appcompat.widget.AppCompatTextView title,
                               androidx.appcompat.widget.AppCompatTextView subtitle) {
        this.submitButton = submitButton;
        this.otpView = otpView;
        this.root = root;
        this.titleText = title;
        this.subtitleText = subtitle;
    }
}
