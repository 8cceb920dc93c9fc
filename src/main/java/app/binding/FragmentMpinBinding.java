/*
 * Holds the PIN screen's root, two PIN inputs, its update button and its resend text, assigning
 * each constructor argument to a final field.
 */
package app.binding;

public final class FragmentMpinBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    public final androidx.appcompat.widget.AppCompatEditText editTextConfirmPin;
    public final androidx.appcompat.widget.AppCompatEditText editTextSetPin;
    public final androidx.appcompat.widget.AppCompatButton btnUpdate;
    public final androidx.appcompat.widget.AppCompatTextView textViewResend;

    /**
     * Argument names do not follow field names: first becomes editTextConfirmPin and second
     * becomes editTextSetPin, so callers must pass the views in that order.
     */
    public FragmentMpinBinding(androidx.constraintlayout.widget.ConstraintLayout root,
                               androidx.appcompat.widget.AppCompatButton submit,
                               androidx.appcompat.widget.AppCompatEditText first,
                               androidx.appcompat.widget.AppCompatEditText second,
                               androidx.appcompat.widget.AppCompatTextView message,
                               int variant) {
        this.root = root;
        this.editTextConfirmPin = first;
        this.editTextSetPin = second;
        this.btnUpdate = submit;
        this.textViewResend = message;
    }
}
