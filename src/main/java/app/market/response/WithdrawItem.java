/*
 * Immutable market entry with open and close bid times, status strings, an active flag, weekend
 * and holiday flags, and a numeric id. All 19 fields take part in equals, hashCode, toString and
 * writeToParcel, and each of these walks them in constructor-parameter order. In the parcel,
 * booleans are stored as the ints 1 or 0. ChipCheckListener reads the id to build its
 * comma-separated selection list.
 */
package app.market.response;

import android.os.Parcel;
import android.os.Parcelable;

import app.util.Intrinsics;
import hashing.HashMixer;
import parcel.CreatorFactory;

public final class WithdrawItem implements Parcelable {
    public static final Parcelable.Creator<WithdrawItem> CREATOR = new CreatorFactory(23);
    public final boolean active;
    public final String category;
    public final String closeBidPaymentCloseTime;
    public final String closeBidTime;
    public final String createdAt;
    public final String currentStatus;
    public final String currentStatusStr;
    public final boolean holiday;
    /**
     * Stored as an int. ChipCheckListener turns it into text with String.valueOf to match entries
     * in the keyword list.
     */
    public final int id;
    public final boolean isCloseBidActive;
    public final boolean isOpenBidActive;
    public final String marketOpenTime;
    public final String name;
    public final String openBidPaymentCloseTime;
    public final String openBidTime;
    public final String result;
    public final boolean saturdayOpen;
    public final boolean sundayOpen;
    public final String updatedAt;

    /**
     * The parameter order differs from the field declaration order because result follows id here.
     * Every other method in the class uses this parameter order.
     */
    public WithdrawItem(boolean active, String category, String closeBidPaymentCloseTime, String closeBidTime, String createdAt, String currentStatus, String currentStatusStr, boolean holiday, int id, String result, boolean isCloseBidActive, boolean isOpenBidActive, String marketOpenTime, String name, String openBidPaymentCloseTime, String openBidTime, boolean saturdayOpen, boolean sundayOpen, String updatedAt) {
        // Every String argument is null-checked with its own name. The int and booleans are
        // not.
        Intrinsics.checkNotNullParameter(category, "category");
        Intrinsics.checkNotNullParameter(closeBidPaymentCloseTime, "closeBidPaymentCloseTime");
        Intrinsics.checkNotNullParameter(closeBidTime, "closeBidTime");
        Intrinsics.checkNotNullParameter(createdAt, "createdAt");
        Intrinsics.checkNotNullParameter(currentStatus, "currentStatus");
        Intrinsics.checkNotNullParameter(currentStatusStr, "currentStatusStr");
        Intrinsics.checkNotNullParameter(result, "result");
        Intrinsics.checkNotNullParameter(marketOpenTime, "marketOpenTime");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(openBidPaymentCloseTime, "openBidPaymentCloseTime");
        Intrinsics.checkNotNullParameter(openBidTime, "openBidTime");
        Intrinsics.checkNotNullParameter(updatedAt, "updatedAt");
        this.active = active;
        this.category = category;
        this.closeBidPaymentCloseTime = closeBidPaymentCloseTime;
        this.closeBidTime = closeBidTime;
        this.createdAt = createdAt;
        this.currentStatus = currentStatus;
        this.currentStatusStr = currentStatusStr;
        this.holiday = holiday;
        this.id = id;
        this.result = result;
        this.isCloseBidActive = isCloseBidActive;
        this.isOpenBidActive = isOpenBidActive;
        this.marketOpenTime = marketOpenTime;
        this.name = name;
        this.openBidPaymentCloseTime = openBidPaymentCloseTime;
        this.openBidTime = openBidTime;
        this.saturdayOpen = saturdayOpen;
        this.sundayOpen = sundayOpen;
        this.updatedAt = updatedAt;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    /**
     * Compares the fields one by one in parameter order and returns false at the first mismatch.
     * Strings use Intrinsics.areEqual and primitives use !=.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WithdrawItem)) {
            return false;
        }
        WithdrawItem withdrawItem = (WithdrawItem) obj;
        if (this.active != withdrawItem.active) {
            return false;
        }
        if (!Intrinsics.areEqual(this.category, withdrawItem.category)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.closeBidPaymentCloseTime, withdrawItem.closeBidPaymentCloseTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.closeBidTime, withdrawItem.closeBidTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.createdAt, withdrawItem.createdAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currentStatus, withdrawItem.currentStatus)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currentStatusStr, withdrawItem.currentStatusStr)) {
            return false;
        }
        if (this.holiday != withdrawItem.holiday) {
            return false;
        }
        if (this.id != withdrawItem.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.result, withdrawItem.result)) {
            return false;
        }
        if (this.isCloseBidActive != withdrawItem.isCloseBidActive) {
            return false;
        }
        if (this.isOpenBidActive != withdrawItem.isOpenBidActive) {
            return false;
        }
        if (!Intrinsics.areEqual(this.marketOpenTime, withdrawItem.marketOpenTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, withdrawItem.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.openBidPaymentCloseTime, withdrawItem.openBidPaymentCloseTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.openBidTime, withdrawItem.openBidTime)) {
            return false;
        }
        if (this.saturdayOpen != withdrawItem.saturdayOpen) {
            return false;
        }
        if (this.sundayOpen != withdrawItem.sundayOpen) {
            return false;
        }
        if (!Intrinsics.areEqual(this.updatedAt, withdrawItem.updatedAt)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from the active flag as 1 or 0 times 31, so active=true gives 31 before category
        // is folded in.
        int hash = (this.active ? 1 : 0) * 31;
        hash = HashMixer.combine(this.category, hash, 31);
        hash = HashMixer.combine(this.closeBidPaymentCloseTime, hash, 31);
        hash = HashMixer.combine(this.closeBidTime, hash, 31);
        hash = HashMixer.combine(this.createdAt, hash, 31);
        hash = HashMixer.combine(this.currentStatus, hash, 31);
        hash = HashMixer.combine(this.currentStatusStr, hash, 31);
        // Booleans are folded in directly: add 1 or 0, then multiply by 31. For example, a hash of
        // 100 with holiday=true becomes 101 * 31 = 3131.
        hash = (hash + (this.holiday ? 1 : 0)) * 31;
        // The int id goes through combineInt instead of combine, with the same 31 argument.
        hash = HashMixer.combineInt(this.id, hash, 31);
        hash = HashMixer.combine(this.result, hash, 31);
        hash = (hash + (this.isCloseBidActive ? 1 : 0)) * 31;
        hash = (hash + (this.isOpenBidActive ? 1 : 0)) * 31;
        hash = HashMixer.combine(this.marketOpenTime, hash, 31);
        hash = HashMixer.combine(this.name, hash, 31);
        hash = HashMixer.combine(this.openBidPaymentCloseTime, hash, 31);
        hash = HashMixer.combine(this.openBidTime, hash, 31);
        hash = (hash + (this.saturdayOpen ? 1 : 0)) * 31;
        hash = (hash + (this.sundayOpen ? 1 : 0)) * 31;
        // The last field is added with no final multiply, so updatedAt contributes its plain hash.
        return this.updatedAt.hashCode() + hash;
    }

    @Override
    public final String toString() {
        // The output starts with "Data(" and lists every field as a name=value pair in parameter
        // order.
        StringBuilder sb = new StringBuilder("Data(active=");
        sb.append(this.active);
        sb.append(", category=");
        sb.append(this.category);
        sb.append(", closeBidPaymentCloseTime=");
        sb.append(this.closeBidPaymentCloseTime);
        sb.append(", closeBidTime=");
        sb.append(this.closeBidTime);
        sb.append(", createdAt=");
        sb.append(this.createdAt);
        sb.append(", currentStatus=");
        sb.append(this.currentStatus);
        sb.append(", currentStatusStr=");
        sb.append(this.currentStatusStr);
        sb.append(", holiday=");
        sb.append(this.holiday);
        sb.append(", id=");
        sb.append(this.id);
        sb.append(", result=");
        sb.append(this.result);
        sb.append(", isCloseBidActive=");
        sb.append(this.isCloseBidActive);
        sb.append(", isOpenBidActive=");
        sb.append(this.isOpenBidActive);
        sb.append(", marketOpenTime=");
        sb.append(this.marketOpenTime);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", openBidPaymentCloseTime=");
        sb.append(this.openBidPaymentCloseTime);
        sb.append(", openBidTime=");
        sb.append(this.openBidTime);
        sb.append(", saturdayOpen=");
        sb.append(this.saturdayOpen);
        sb.append(", sundayOpen=");
        sb.append(this.sundayOpen);
        sb.append(", updatedAt=");
        sb.append(this.updatedAt);
        sb.append(")");
        return sb.toString();
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeInt(this.active ? 1 : 0);
        parcel.writeString(this.category);
        parcel.writeString(this.closeBidPaymentCloseTime);
        parcel.writeString(this.closeBidTime);
        parcel.writeString(this.createdAt);
        parcel.writeString(this.currentStatus);
        parcel.writeString(this.currentStatusStr);
        parcel.writeInt(this.holiday ? 1 : 0);
        // id is written as a raw int between holiday and result, matching the constructor order.
        parcel.writeInt(this.id);
        parcel.writeString(this.result);
        parcel.writeInt(this.isCloseBidActive ? 1 : 0);
        parcel.writeInt(this.isOpenBidActive ? 1 : 0);
        parcel.writeString(this.marketOpenTime);
        parcel.writeString(this.name);
        parcel.writeString(this.openBidPaymentCloseTime);
        parcel.writeString(this.openBidTime);
        parcel.writeInt(this.saturdayOpen ? 1 : 0);
        parcel.writeInt(this.sundayOpen ? 1 : 0);
        parcel.writeString(this.updatedAt);
    }
}
