/*
 * Paging metadata made of a row count and a server timestamp string. It supports equality on both
 * fields, a matching hash, a string form and Parcelable writing of the count and then the
 * timestamp.
 */
package app.market.response;

import android.os.Parcel;
import android.os.Parcelable;

import app.util.Intrinsics;
import parcel.CreatorFactory;

public final class Meta implements Parcelable {
    public static final Parcelable.Creator<Meta> CREATOR = new CreatorFactory(24);
    public final int rowCount;
    public final String serverTimeStamp;

    public Meta(int rowCount, String serverTimeStamp) {
        // Only the timestamp is checked. rowCount is a primitive and can be any int, including
        // zero or a negative value.
        Intrinsics.checkNotNullParameter(serverTimeStamp, "serverTimeStamp");
        this.rowCount = rowCount;
        this.serverTimeStamp = serverTimeStamp;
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
        if (!(obj instanceof Meta)) {
            return false;
        }
        Meta meta = (Meta) obj;
        if (this.rowCount != meta.rowCount) {
            return false;
        }
        if (!Intrinsics.areEqual(this.serverTimeStamp, meta.serverTimeStamp)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For example, rowCount 2 contributes 2 * 31 = 62 before the timestamp's hash is added.
        return this.serverTimeStamp.hashCode() + (Integer.hashCode(this.rowCount) * 31);
    }

    @Override
    public final String toString() {
        return "Meta(rowCount=" + this.rowCount + ", serverTimeStamp=" + this.serverTimeStamp + ")";
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeInt(this.rowCount);
        parcel.writeString(this.serverTimeStamp);
    }
}
