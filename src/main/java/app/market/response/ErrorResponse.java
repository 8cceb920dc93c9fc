/*
 * Value type that wraps an Error and an error code string, with non-null checks, field-by-field
 * equality, a matching hash, a string form and Parcelable writing. writeToParcel lets the Error
 * write its code and payload first and then writes this code, so all of the nested content comes
 * before the outer code in the parcel.
 */
package app.market.response;

import android.os.Parcel;
import android.os.Parcelable;

import app.util.Intrinsics;
import parcel.CreatorFactory;

public final class ErrorResponse implements Parcelable {
    public static final Parcelable.Creator<ErrorResponse> CREATOR = new CreatorFactory(19);
    public final Error error;
    public final String errorCode;

    public ErrorResponse(Error error, String errorCode) {
        Intrinsics.checkNotNullParameter(error, "error");
        Intrinsics.checkNotNullParameter(errorCode, "errorCode");
        this.error = error;
        this.errorCode = errorCode;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorResponse)) {
            return false;
        }
        ErrorResponse errorResponse = (ErrorResponse) obj;
        if (!Intrinsics.areEqual(this.error, errorResponse.error)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errorCode, errorResponse.errorCode)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Returns 31 times the error hash plus the code hash, which matches the two fields
        // compared in equals.
        return this.errorCode.hashCode() + (this.error.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ErrorResponse(error=" + this.error + ", errorCode=" + this.errorCode + ")";
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        this.error.writeToParcel(parcel, i);
        parcel.writeString(this.errorCode);
    }
}
