/*
 * Value type that pairs an error code string with an ErrorsPayload. Both fields must be non-null
 * at construction. Equality is field by field, the hash comes from the code and the payload's
 * error list, and writeToParcel writes the code and then the payload.
 */
package app.market.response;

import android.os.Parcel;
import android.os.Parcelable;

import app.util.Intrinsics;
import parcel.CreatorFactory;

public final class Error implements Parcelable {
    public static final Parcelable.Creator<Error> CREATOR = new CreatorFactory(20);
    public final String code;
    public final ErrorsPayload errorsPayload;

    public Error(String code, ErrorsPayload errorsPayload) {
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(errorsPayload, "errorsPayload");
        this.code = code;
        this.errorsPayload = errorsPayload;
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
        if (!(obj instanceof Error)) {
            return false;
        }
        Error error = (Error) obj;
        if (!Intrinsics.areEqual(this.code, error.code)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errorsPayload, error.errorsPayload)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the payload's list hash, which is the same value ErrorsPayload.hashCode returns, so
        // it stays consistent with equals. For example, it gives 31 times the code hash plus the
        // list hash.
        return this.errorsPayload.errors.hashCode() + (this.code.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Error(code=" + this.code + ", errorsPayload=" + this.errorsPayload + ")";
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // The order is code, then payload, and reading has to follow it.
        parcel.writeString(this.code);
        this.errorsPayload.writeToParcel(parcel, i);
    }
}
