/*
 * Immutable request carrying one username, which alone decides equality, hash and text.
 */
package app.request;

import app.util.Intrinsics;
import app.utils.PanaGroupUtils;

public final class UserNameTakenRequest {
    public final String username;

    public UserNameTakenRequest(String username) {
        // The username goes through the null check under the label "username".
        Intrinsics.checkParameterNotNull(username, "username");
        this.username = username;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof UserNameTakenRequest)) return false;
        UserNameTakenRequest request = (UserNameTakenRequest) other;
        if (!Intrinsics.areEqual(username, request.username)) return false;
        return true;
    }

    /**
     * The string's own hash, consistent with equals comparing only username.
     */
    public final int hashCode() {
        return username.hashCode();
    }

    public final String toString() {
        return PanaGroupUtils.buildString(new StringBuilder("UserNameTakenRequest(username="), username, ")");
    }
}
