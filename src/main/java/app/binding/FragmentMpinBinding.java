package app.binding;

/**
 * Holds the view references for the MPIN screen.
 */
public final class FragmentMpinBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    public final androidx.appcompat.widget.AppCompatEditText firstInput;
    public final androidx.appcompat.widget.AppCompatEditText secondInput;
    public final androidx.appcompat.widget.AppCompatButton submitButton;
    public final androidx.appcompat.widget.AppCompatTextView messageText;

    /**
     * Argument order differs from field order, with the button second. The variant argument is
     * accepted but never stored.
     */
    public FragmentMpinBinding(androidx.constraintlayout.widget.ConstraintLayout root,
                               androidx.appcompat.widget.AppCompatButton submit,
                               androidx.appcompat.widget.AppCompatEditText first,
                               androidx.appcompat.widget.AppCompatEditText second,
                               androidx.appcompat.widget.AppCompatTextView message,
                               int variant) {
        this.root = root;
        this.firstInput = first;
        this.secondInput = second;
        this.submitButton = submit;
        this.messageText = message;
    }
}
