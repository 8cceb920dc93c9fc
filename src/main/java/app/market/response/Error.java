package app.market.response;

import android.os.Parcel;
import android.os.Parcelable;

import aa.a_2;
import parcel.CreatorFactory;

/**
 * Holds an error code plus a payload. The parcel holds the code first, then the payload's list.
 */
public final class Error implements Parcelable {
    public static final Parcelable.Creator<Error> CREATOR = new CreatorFactory(20);
    public final String code;
    public final ErrorsPayload errorsPayload;

    public Error(String code, ErrorsPayload errorsPayload) {
        a_2.A(code, "code");
        a_2.A(errorsPayload, "errorsPayload");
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
        if (!a_2.h(this.code, error.code)) {
            return false;
        }
        if (!a_2.h(this.errorsPayload, error.errorsPayload)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // This equals 31 * code hash + errorsPayload.hashCode(), because the payload hashes as its
        // list. Equal objects therefore hash alike.
        return this.errorsPayload.errors.hashCode() + (this.code.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Error(code=" + this.code + ", errorsPayload=" + this.errorsPayload + ")";
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        a_2.A(parcel, "out");
        parcel.writeString(this.code);
        this.errorsPayload.writeToParcel(parcel, i);
    }
}
