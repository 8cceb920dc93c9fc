/*
 * Holds a non-null list of error message strings. Equality, hash and string form all come from the
 * list, and writeToParcel writes it as a string list.
 */
package app.market.response;

import android.os.Parcel;
import android.os.Parcelable;

import app.util.Intrinsics;
import parcel.CreatorFactory;

import java.util.ArrayList;
import java.util.List;

public final class ErrorsPayload implements Parcelable {
    public static final Parcelable.Creator<ErrorsPayload> CREATOR = new CreatorFactory(21);
    public final List<String> errors;

    /**
     * The list passed in is stored as it is, not copied, so later changes made by the caller show
     * through.
     */
    public ErrorsPayload(ArrayList errors) {
        Intrinsics.checkNotNullParameter(errors, "errors");
        this.errors = errors;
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
        if (!(obj instanceof ErrorsPayload)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errors, ((ErrorsPayload) obj).errors)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.errors.hashCode();
    }

    @Override
    public final String toString() {
        return "ErrorsPayload(errors=" + this.errors + ")";
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // One writeStringList call writes the whole list, whatever its length.
        parcel.writeStringList(this.errors);
    }
}
