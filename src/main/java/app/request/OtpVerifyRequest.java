/*
 * Immutable request pairing a mobile number with an OTP and its OTP session id, with value
 * equality over all three strings.
 */
package app.request;

import app.util.Intrinsics;
import app.utils.PanaGroupUtils;
import app.ui.handlers.PanaListUtils;

public final class OtpVerifyRequest {
    public final String mobile;
    public final String otp;
    public final String otpSessionId;

    public OtpVerifyRequest(String mobile, String otp, String otpSessionId) {
        Intrinsics.checkParameterNotNull(mobile, "mobile");
        Intrinsics.checkParameterNotNull(otp, "otp");
        // All three strings go through the null check, so hashCode can call hashCode on each one
        // directly.
        Intrinsics.checkParameterNotNull(otpSessionId, "otp_session_id");
        this.mobile = mobile;
        this.otp = otp;
        this.otpSessionId = otpSessionId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof OtpVerifyRequest)) return false;
        OtpVerifyRequest otpVerifyRequest = (OtpVerifyRequest) obj;
        if (!Intrinsics.areEqual(this.mobile, otpVerifyRequest.mobile)) return false;
        if (!Intrinsics.areEqual(this.otp, otpVerifyRequest.otp)) return false;
        if (!Intrinsics.areEqual(this.otpSessionId, otpVerifyRequest.otpSessionId)) return false;
        return true;
    }

    public final int hashCode() {
        // mobile's hash times 31 seeds the chain, PanaListUtils.hashCombine folds in otp, and
        // otpSessionId's hash is added last.
        return this.otpSessionId.hashCode() + PanaListUtils.hashCombine(this.otp, this.mobile.hashCode() * 31, 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("OtpVerifyRequest(mobile=");
        sb.append(this.mobile);
        sb.append(", otp=");
        // The otp value appears in the text as stored.
        sb.append(this.otp);
        sb.append(", otp_session_id=");
        return PanaGroupUtils.buildString(sb, this.otpSessionId, ")");
    }
}
