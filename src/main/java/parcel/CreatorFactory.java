package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.market.response.BidHistoryResponse;
import app.market.response.Error;
import app.market.response.ErrorResponse;
import app.market.response.ErrorsPayload;
import app.market.response.Meta;
import app.market.response.WithdrawItem;

import java.util.ArrayList;

/**
 * The Parcelable creators of the response classes, one per kind: 19 ErrorResponse, 20 Error,
 * 21 ErrorsPayload, 22 BidHistoryResponse (market list), 23 WithdrawItem (market), 24 Meta.
 * Each reads back what the class's writeToParcel wrote, in the same order.
 */
public final class CreatorFactory implements Parcelable.Creator {
    private final int kind;

    public CreatorFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel in) {
        switch (kind) {
            case 19:
                return new ErrorResponse((Error) createWith(20, in), in.readString());
            case 20:
                return new Error(in.readString(), (ErrorsPayload) createWith(21, in));
            case 21:
                return new ErrorsPayload(in.createStringArrayList());
            case 22: {
                int size = in.readInt();
                ArrayList<WithdrawItem> data = new ArrayList<>(size);
                for (int i = 0; i < size; i++) {
                    data.add((WithdrawItem) createWith(23, in));
                }
                ErrorResponse error = (ErrorResponse) createWith(19, in);
                String errorCode = in.readString();
                String message = in.readString();
                Meta meta = (Meta) createWith(24, in);
                return new BidHistoryResponse(data, error, errorCode, message, meta, in.readInt() != 0);
            }
            case 23:
                return new WithdrawItem(in.readInt() != 0, in.readString(), in.readString(), in.readString(),
                        in.readString(), in.readString(), in.readString(), in.readInt() != 0, in.readInt(),
                        in.readString(), in.readInt() != 0, in.readInt() != 0, in.readString(), in.readString(),
                        in.readString(), in.readString(), in.readInt() != 0, in.readInt() != 0, in.readString());
            default:
                return new Meta(in.readInt(), in.readString());
        }
    }

    private static Object createWith(int kind, Parcel in) {
        return new CreatorFactory(kind).createFromParcel(in);
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 19: return new ErrorResponse[size];
            case 20: return new Error[size];
            case 21: return new ErrorsPayload[size];
            case 22: return new BidHistoryResponse[size];
            case 23: return new WithdrawItem[size];
            default: return new Meta[size];
        }
    }
}
