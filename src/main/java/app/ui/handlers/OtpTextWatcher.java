/*
 * Moves focus between input fields once enough text is typed, with kind choosing the field served
 * and the event used. Kinds 0 and 2 act in onTextChanged when one character was just inserted,
 * moving from the first input to the second, or from the mobile input to the next one. Kind 1 acts
 * in afterTextChanged when the field holds exactly one character, moving from the second input to
 * the next; kind 3 and any other value act there when the mobile field reaches ten characters. All
 * views come from the holder's binding cast to AddBidBinding.
 */
package app.ui.handlers;

import android.text.Editable;
import android.text.TextWatcher;

import app.core.ActivityRegisterBinding;
import app.databinding.AddBidBinding;
import kotlin.jvm.internal.Intrinsics;

public final class OtpTextWatcher implements TextWatcher {
    public final int kind;
    public final ActivityRegisterBinding holder;

    public OtpTextWatcher(ActivityRegisterBinding binding, int kind) {
        this.kind = kind;
        this.holder = binding;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        switch (this.kind) {
            case 0:
                break;
            case 1:
                Intrinsics.checkNotNullParameter(s, "s");
                // Uses total length, so deleting back to one character also moves focus on.
                if (s.length() == 1) {
                    ((AddBidBinding) this.holder.binding).secondInput.clearFocus();
                    AddBidBinding views = (AddBidBinding) this.holder.binding;
                    // A view in touch mode accepts requestFocus only if it is focusable in touch
                    // mode, so the flag is set first.
                    views.nextInput.setFocusableInTouchMode(true);
                    views.nextInput.requestFocus();
                    return;
                }
                break;
            case 3:
                Intrinsics.checkNotNullParameter(s, "s");
                // Example: typing the tenth digit makes length 10 and jumps to nextInput; at any
                // other length execution falls through into case 2 and returns.
                if (s.length() == 10) {
                    ((AddBidBinding) this.holder.binding).mobileInput.clearFocus();
                    AddBidBinding views2 = (AddBidBinding) this.holder.binding;
                    views2.nextInput.setFocusableInTouchMode(true);
                    views2.nextInput.requestFocus();
                    return;
                }
            case 2:
                return;
            default:
                Intrinsics.checkNotNullParameter(s, "s");
                if (s.length() == 10) {
                    ((AddBidBinding) this.holder.binding).mobileInput.clearFocus();
                    AddBidBinding views3 = (AddBidBinding) this.holder.binding;
                    views3.nextInput.setFocusableInTouchMode(true);
                    views3.nextInput.requestFocus();
                    return;
                }
                return;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        switch (this.kind) {
            case 0:
                break;
            case 1:
                Intrinsics.checkNotNullParameter(s, "s");
                return;
            case 3:
                Intrinsics.checkNotNullParameter(s, "s");
            case 2:
                return;
            default:
                Intrinsics.checkNotNullParameter(s, "s");
                return;
        }
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        switch (this.kind) {
            case 0:
                // count is the number of characters just inserted, so a single keystroke moves
                // focus but pasting several characters at once does not.
                if (count == 1) {
                    ((AddBidBinding) this.holder.binding).firstInput.clearFocus();
                    AddBidBinding views4 = (AddBidBinding) this.holder.binding;
                    views4.secondInput.setFocusableInTouchMode(true);
                    views4.secondInput.requestFocus();
                    return;
                }
                break;
            case 1:
                Intrinsics.checkNotNullParameter(s, "s");
                return;
            case 3:
                Intrinsics.checkNotNullParameter(s, "s");
                return;
            case 2:
                // Same single-character rule as kind 0, but for the mobile field.
                if (count == 1) {
                    ((AddBidBinding) this.holder.binding).mobileInput.clearFocus();
                    AddBidBinding views5 = (AddBidBinding) this.holder.binding;
                    views5.nextInput.setFocusableInTouchMode(true);
                    views5.nextInput.requestFocus();
                    return;
                }
                break;
            default:
                Intrinsics.checkNotNullParameter(s, "s");
                return;
        }
    }
}
