/*
 * Carries a warning message as an ApiResult outcome. Two warnings are equal exactly when their
 * messages are equal.
 */
package com.bririzo.api;

import app.util.Intrinsics;

import app.utils.PanaGroupUtils;

public final class WarningResult extends ApiResult {
    public final String message;

    public WarningResult(String message) {
        this.message = message;
    }

    @Override
    public final String toString() {
        return PanaGroupUtils.appendAndBuild(new StringBuilder("Warning(message="), this.message, ")");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof WarningResult)) return false;
        WarningResult warningResult = (WarningResult) obj;
        if (!Intrinsics.areEqual(this.message, warningResult.message)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Reusing the message's hash gives equal warnings equal hashes, as equals requires.
        return this.message.hashCode();
    }
}
