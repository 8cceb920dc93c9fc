/*
 * Immutable request carrying one mobile number, which alone decides equality, hash and text.
 */
package app.request;

import app.util.Intrinsics;
import app.utils.PanaGroupUtils;

public final class UserVerifyMobileRequest {
    public final String mobile;

    public UserVerifyMobileRequest(String mobile) {
        // No null check: mobile may be null.
        this.mobile = mobile;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof UserVerifyMobileRequest)) return false;
        UserVerifyMobileRequest request = (UserVerifyMobileRequest) other;
        if (!Intrinsics.areEqual(mobile, request.mobile)) return false;
        return true;
    }

    public final int hashCode() {
        // Calls hashCode on mobile directly, so a null mobile throws NullPointerException here,
        // while equals still works through Intrinsics.areEqual.
        return mobile.hashCode();
    }

    public final String toString() {
        return PanaGroupUtils.buildString(new StringBuilder("UserVerifyMobileRequest(mobile="), mobile, ")");
    }
}
