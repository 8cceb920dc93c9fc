/*
 * Counts down the resend wait on two verification screens, with the mode choosing the host: 0 for
 * the OTP verification activity and any other value for the mobile verification activity. Each
 * tick writes "Resend OTP in 00:NN" into the screen's resend label and sets the activity's
 * timerStarted flag. onFinish replaces the label with the resend text and clears the flag. The
 * click handler then uses that label text to allow a resend and that flag to start the next
 * countdown.
 */
package app.auth.listeners;

import android.os.CountDownTimer;

import com.bririzo.activity.OtpVerificationActivity;
import com.bririzo.activity.VerifyMobileActivity;
import com.bririzo.com.R;
import app.binding.VerifyMobileBinding;

import com.bririzo.com.databinding.ActivityOtpVerificationBinding;
import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

public final class ResendCountdownTimer extends CountDownTimer {
    /**
     * Seconds shown on the next tick; it starts at 60 and drops by one after each tick, so the
     * label reads 00:60, then 00:59, and so on.
     */
    public int secondsLeft = 60;
    /**
     * The mode must match the host's real class, because both callbacks cast host on it and a
     * mismatch throws ClassCastException.
     */
    public final int mode;
    public final HiltComponentActivity host;

    public ResendCountdownTimer(HiltComponentActivity host, int mode) {
        // Total length is 60200 ms with a tick requested every 1000 ms.
        super(60200L, 1000L);
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final void onFinish() {
        switch (this.mode) {
            case 0: {
                OtpVerificationActivity otpVerificationActivity = (OtpVerificationActivity) this.host;
                ActivityOtpVerificationBinding binding = otpVerificationActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // "00:01" is replaced by the next line within the same call, so the label the user
                // is left with is the resend text.
                binding.textViewResend.setText("00:01");
                ActivityOtpVerificationBinding binding2 = otpVerificationActivity.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // This must stay exactly the resend_otp string, since OtpClickListener compares
                // the label against that same resource before it lets a resend through.
                binding2.textViewResend.setText(otpVerificationActivity.getResources().getString(R.string.resend_otp));
                // Clearing the flag lets the next resend click start a fresh timer.
                otpVerificationActivity.timerStarted = false;
                break;
            }
            default: {
                VerifyMobileActivity verifyMobileActivity = (VerifyMobileActivity) this.host;
                VerifyMobileBinding binding = verifyMobileActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.textResend.setText("00:01");
                VerifyMobileBinding binding2 = verifyMobileActivity.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // On the mobile verification screen the finished label is the literal "Resend"
                // rather than a string resource.
                binding2.textResend.setText("Resend");
                verifyMobileActivity.timerStarted = false;
            }
        }
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        switch (this.mode) {
            case 0: {
                OtpVerificationActivity otpVerificationActivity = (OtpVerificationActivity) this.host;
                ActivityOtpVerificationBinding binding = otpVerificationActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // %02d pads single digits, so when secondsLeft is 5 the label reads "Resend OTP in
                // 00:05".
                binding.textViewResend.setText(Intrinsics.stringPlus("Resend OTP in 00:", String.format("%02d", Arrays.copyOf(new Object[]{this.secondsLeft}, 1))));
                --this.secondsLeft;
                // The flag is set on every tick, not once at start, and stays true until onFinish
                // clears it.
                otpVerificationActivity.timerStarted = true;
                break;
            }
            default: {
                VerifyMobileActivity verifyMobileActivity = (VerifyMobileActivity) this.host;
                VerifyMobileBinding binding = verifyMobileActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.textResend.setText(Intrinsics.stringPlus("Resend OTP in 00:", String.format("%02d", Arrays.copyOf(new Object[]{this.secondsLeft}, 1))));
                --this.secondsLeft;
                verifyMobileActivity.timerStarted = true;
            }
        }
    }
}
