// Stand-in for app-measurement internals (play-services-measurement, served by no registry reached here):
// an event message (time and parameters); c() its bytes.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

public class EventMessage {
    public long time;
    public final List<EventParamBuilder> params = new ArrayList<>();

    public static EventMessageBuilder E() {
        return new EventMessageBuilder();
    }

    public static void B(long time, EventMessage message) {
        message.time = time;
    }

    /** The message as bytes: its parameters marshalled as a Bundle. */
    public byte[] c() {
        Bundle bundle = new Bundle();
        bundle.putLong("_t", time);
        for (EventParamBuilder param : params) {
            new j5.MeasurementUtils().putParam(bundle, param.name, param.value);
        }
        Parcel parcel = Parcel.obtain();
        try {
            bundle.writeToParcel(parcel, 0);
            return parcel.marshall();
        } finally {
            parcel.recycle();
        }
    }
}
