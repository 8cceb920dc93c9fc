package app.market.response;

import android.os.Parcel;
import android.os.Parcelable;

import aa.a_2;
import parcel.CreatorFactory;

/**
 * Wraps an Error together with a separate errorCode string.
 */
public final class ErrorResponse implements Parcelable {
    public static final Parcelable.Creator<ErrorResponse> CREATOR = new CreatorFactory(19);
    public final Error error;
    public final String errorCode;

    public ErrorResponse(Error error, String errorCode) {
        a_2.A(error, "error");
        a_2.A(errorCode, "errorCode");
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
        if (!a_2.h(this.error, errorResponse.error)) {
            return false;
        }
        if (!a_2.h(this.errorCode, errorResponse.errorCode)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.errorCode.hashCode() + (this.error.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ErrorResponse(error=" + this.error + ", errorCode=" + this.errorCode + ")";
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        a_2.A(parcel, "out");
        // The nested Error is written inline without a class name. CREATOR must read its fields
        // first and then errorCode.
        this.error.writeToParcel(parcel, i);
        parcel.writeString(this.errorCode);
    }
}
