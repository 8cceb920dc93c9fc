/*
 * Immutable request carrying one mobile number, which alone decides equality, hash and text.
 */
package app.request;

import app.util.Intrinsics;
import app.utils.PanaGroupUtils;

public final class UserMobileTakenRequest {
    public final String mobile;

    /**
     * No null check: mobile may be null.
     */
    public UserMobileTakenRequest(String mobile) {
        this.mobile = mobile;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof UserMobileTakenRequest)) return false;
        UserMobileTakenRequest request = (UserMobileTakenRequest) other;
        if (!Intrinsics.areEqual(mobile, request.mobile)) return false;
        return true;
    }

    public final int hashCode() {
        // Objects.hashCode gives 0 for a null mobile, so hashing works even then.
        return java.util.Objects.hashCode(mobile);
    }

    public final String toString() {
        return PanaGroupUtils.buildString(new StringBuilder("UserMobileTakenRequest(mobile="), mobile, ")");
    }
}
