/*
 * Wraps an untyped data object as the success outcome of an ApiResult, with value equality based
 * on that object alone.
 */
package com.bririzo.api;

import app.util.Intrinsics;

public final class SuccessResult extends ApiResult {
    public final Object data;

    public SuccessResult(Object obj) {
        this.data = obj;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof SuccessResult)) return false;
        SuccessResult successResult = (SuccessResult) obj;
        if (!Intrinsics.areEqual(this.data, successResult.data)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        Object obj = this.data;
        // Null data hashes to 0; otherwise the data's own hash is reused, which matches equals.
        return obj == null ? 0 : obj.hashCode();
    }

    @Override
    public final String toString() {
        return "Success(data=" + this.data + ")";
    }
}
