/*
 * Immutable login request carrying mobile, MPIN, user device id, user name and Firebase id, with
 * value equality over all five fields.
 */
package app.request;

import app.util.Intrinsics;
import app.utils.PanaGroupUtils;
import app.ui.handlers.PanaListUtils;

public final class LoginWithMpinRequest {
    public final String firebaseId;
    public final String mobile;
    public final String mpin;
    public final String userDeviceId;
    public final String userName;

    public LoginWithMpinRequest(String mobile, String mpin, String userDeviceId, String userName, String firebaseId) {
        // Only mpin and userDeviceId go through the null check; mobile, userName and firebaseId
        // are stored as given, even when null.
        Intrinsics.checkParameterNotNull(mpin, "mpin");
        Intrinsics.checkParameterNotNull(userDeviceId, "user_device_id");
        this.mobile = mobile;
        this.mpin = mpin;
        this.userDeviceId = userDeviceId;
        this.userName = userName;
        this.firebaseId = firebaseId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof LoginWithMpinRequest)) return false;
        LoginWithMpinRequest loginRequest = (LoginWithMpinRequest) obj;
        if (!Intrinsics.areEqual(this.mobile, loginRequest.mobile)) return false;
        if (!Intrinsics.areEqual(this.mpin, loginRequest.mpin)) return false;
        if (!Intrinsics.areEqual(this.userDeviceId, loginRequest.userDeviceId)) return false;
        if (!Intrinsics.areEqual(this.userName, loginRequest.userName)) return false;
        if (!Intrinsics.areEqual(this.firebaseId, loginRequest.firebaseId)) return false;
        return true;
    }

    public final int hashCode() {
        // mobile and firebaseId are read through Objects.hashCode, which gives 0 for null; mpin,
        // userDeviceId and userName are folded in between them with PanaListUtils.hashCombine, in
        // field order.
        return java.util.Objects.hashCode(this.firebaseId) + PanaListUtils.hashCombine(this.userName, PanaListUtils.hashCombine(this.userDeviceId, PanaListUtils.hashCombine(this.mpin, java.util.Objects.hashCode(this.mobile) * 31, 31), 31), 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("LoginWithMpinRequest(mobile=");
        sb.append(this.mobile);
        sb.append(", mpin=");
        // Every field, mpin included, appears in the text as stored.
        sb.append(this.mpin);
        sb.append(", user_device_id=");
        sb.append(this.userDeviceId);
        sb.append(", user_name=");
        sb.append(this.userName);
        sb.append(", firebase_id=");
        return PanaGroupUtils.buildString(sb, this.firebaseId, ")");
    }
}
