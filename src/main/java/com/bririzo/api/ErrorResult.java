/*
 * Wraps an OkHttp ResponseBody as the error outcome of an ApiResult. Equality, hashing and the
 * string form all depend only on that body.
 */
package com.bririzo.api;

import okhttp3.ResponseBody;

import app.util.Intrinsics;

public final class ErrorResult extends ApiResult {
    public final ResponseBody errorBody;

    public ErrorResult(ResponseBody responseBody) {
        this.errorBody = responseBody;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ErrorResult)) return false;
        ErrorResult errorResult = (ErrorResult) obj;
        if (!Intrinsics.areEqual(this.errorBody, errorResult.errorBody)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        ResponseBody responseBody = this.errorBody;
        // A null body hashes to 0, so two results that both have null bodies share a hash.
        return responseBody == null ? 0 : responseBody.hashCode();
    }

    @Override
    public final String toString() {
        return "Error(exception=" + this.errorBody + ")";
    }
}
