/*
 * Immutable response model for a list of WithdrawItem entries plus error details, an error code, a
 * message, paging metadata and a status flag. Equality compares all six fields, hashCode is built
 * from the same fields, and the object is written to a Parcel, with CREATOR from CreatorFactory
 * for reading it back. writeToParcel writes the fields in declaration order and the list as a
 * count followed by each item. Reading must consume them in that same order.
 */
package app.market.response;

import android.os.Parcel;
import android.os.Parcelable;

import app.util.Intrinsics;
import hashing.HashMixer;
import parcel.CreatorFactory;

import java.util.ArrayList;

public final class BidHistoryResponse implements Parcelable {
    /**
     * Each response class in this package passes a different number to CreatorFactory.
     */
    public static final Parcelable.Creator<BidHistoryResponse> CREATOR = new CreatorFactory(22);
    public final ArrayList<WithdrawItem> data;
    public final ErrorResponse error;
    public final String errorCode;
    public final String message;
    public final Meta meta;
    public final boolean status;

    /**
     * data is the only reference argument that is not null-checked.
     */
    public BidHistoryResponse(ArrayList data, ErrorResponse error, String errorCode, String message, Meta meta, boolean status) {
        Intrinsics.checkNotNullParameter(error, "error");
        Intrinsics.checkNotNullParameter(errorCode, "errorCode");
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(meta, "meta");
        this.data = data;
        this.error = error;
        this.errorCode = errorCode;
        this.message = message;
        this.meta = meta;
        this.status = status;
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
        if (!(obj instanceof BidHistoryResponse)) {
            return false;
        }
        BidHistoryResponse bidHistoryResponse = (BidHistoryResponse) obj;
        // Fields are compared in declaration order, and the first difference returns false.
        if (!Intrinsics.areEqual(this.data, bidHistoryResponse.data)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.error, bidHistoryResponse.error)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errorCode, bidHistoryResponse.errorCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, bidHistoryResponse.message)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.meta, bidHistoryResponse.meta)) {
            return false;
        }
        if (this.status != bidHistoryResponse.status) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds in the hashes of data, error, errorCode, message and meta in that order, passing
        // 31 at each step. It then adds 1 or 0 for status, so objects that are equal under equals
        // hash alike.
        return ((this.meta.hashCode() + HashMixer.combine(this.message, HashMixer.combine(this.errorCode, (this.error.hashCode() + (this.data.hashCode() * 31)) * 31, 31), 31)) * 31) + (this.status ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "MarketListResponse(data=" + this.data + ", error=" + this.error + ", errorCode=" + this.errorCode + ", message=" + this.message + ", meta=" + this.meta + ", status=" + this.status + ")";
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        ArrayList<WithdrawItem> arrayList = this.data;
        // The size is written first so the reader knows how many items follow. An empty list
        // writes only 0.
        parcel.writeInt(arrayList.size());
        for (WithdrawItem item : arrayList) {
            item.writeToParcel(parcel, i);
        }
        this.error.writeToParcel(parcel, i);
        parcel.writeString(this.errorCode);
        parcel.writeString(this.message);
        this.meta.writeToParcel(parcel, i);
        // The boolean is stored as the int 1 or 0.
        parcel.writeInt(this.status ? 1 : 0);
    }
}
