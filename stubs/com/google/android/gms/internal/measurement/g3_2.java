// Stand-in for app-measurement internals (play-services-measurement, served by no registry reached here;
// shrunk to `measurement.g3_2`): an event message (time and parameters); c() its bytes.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

public class g3_2 {
    public long time;
    public final List<j3_2> params = new ArrayList<>();

    public static f3_2 E() {
        return new f3_2();
    }

    public static void B(long time, g3_2 message) {
        message.time = time;
    }

    /** The message as bytes: its parameters marshalled as a Bundle. */
    public byte[] c() {
        Bundle bundle = new Bundle();
        bundle.putLong("_t", time);
        for (j3_2 param : params) {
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
