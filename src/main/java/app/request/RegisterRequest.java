/*
 * Immutable registration request with seven string fields: Firebase id, mobile, MPIN, OTP, OTP
 * session id, user device id and username. Equality covers all seven fields, and hashing covers
 * them in declaration order.
 */
package app.request;

import app.util.Intrinsics;
import app.utils.PanaGroupUtils;
import app.ui.handlers.PanaListUtils;

public final class RegisterRequest {
    public final String firebaseId;
    public final String mobile;
    public final String mpin;
    public final String otp;
    public final String otpSessionId;
    public final String userDeviceId;
    public final String username;

    /**
     * Arguments follow the field order; only otp and userDeviceId go through the null check, and
     * the other five are stored as given, even when null.
     */
    public RegisterRequest(String firebaseId, String mobile, String mpin, String otp, String otpSessionId, String userDeviceId, String username) {
        Intrinsics.checkParameterNotNull(otp, "otp");
        Intrinsics.checkParameterNotNull(userDeviceId, "user_device_id");
        this.firebaseId = firebaseId;
        this.mobile = mobile;
        this.mpin = mpin;
        this.otp = otp;
        this.otpSessionId = otpSessionId;
        this.userDeviceId = userDeviceId;
        this.username = username;
    }

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof RegisterRequest)) return false;
        RegisterRequest registerRequest = (RegisterRequest) obj;
        if (!Intrinsics.areEqual(this.firebaseId, registerRequest.firebaseId)) return false;
        if (!Intrinsics.areEqual(this.mobile, registerRequest.mobile)) return false;
        if (!Intrinsics.areEqual(this.mpin, registerRequest.mpin)) return false;
        if (!Intrinsics.areEqual(this.otp, registerRequest.otp)) return false;
        if (!Intrinsics.areEqual(this.otpSessionId, registerRequest.otpSessionId)) return false;
        if (!Intrinsics.areEqual(this.userDeviceId, registerRequest.userDeviceId)) return false;
        if (!Intrinsics.areEqual(this.username, registerRequest.username)) return false;
        return true;
    }

    public final int hashCode() {
        // firebaseId and username are read through Objects.hashCode, which gives 0 for null;
        // mobile, mpin, otp, otpSessionId and userDeviceId are folded in between them by nested
        // PanaListUtils.hashCombine calls in field order, starting from firebaseId's hash times
        // 31.
        return java.util.Objects.hashCode(this.username) + PanaListUtils.hashCombine(this.userDeviceId, PanaListUtils.hashCombine(this.otpSessionId, PanaListUtils.hashCombine(this.otp, PanaListUtils.hashCombine(this.mpin, PanaListUtils.hashCombine(this.mobile, java.util.Objects.hashCode(this.firebaseId) * 31, 31), 31), 31), 31), 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("RegisterRequest(firebase_id=");
        sb.append(this.firebaseId);
        sb.append(", mobile=");
        sb.append(this.mobile);
        sb.append(", mpin=");
        // mpin and otp appear in the text as stored, like every other field.
        sb.append(this.mpin);
        sb.append(", otp=");
        sb.append(this.otp);
        sb.append(", otp_session_id=");
        sb.append(this.otpSessionId);
        sb.append(", user_device_id=");
        sb.append(this.userDeviceId);
        sb.append(", username=");
        return PanaGroupUtils.buildString(sb, this.username, ")");
    }
}
