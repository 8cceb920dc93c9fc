// Stand-in for app-measurement internals (play-services-measurement, served by no registry reached here;
// package `j5`): the measurement serializer (parameters and events).
package j5;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.EesEvent;
import com.google.android.gms.internal.measurement.EventParamBuilder;

import java.util.HashMap;
import java.util.Map;

public class MeasurementSerializer {
    public void setParamValue(EventParamBuilder param, Object value) {
        param.value = value;
    }

    /** The event an EES event stands for. */
    public static MeasurementEvent toEvent(EesEvent event) {
        Bundle bundle = new Bundle();
        for (Map.Entry<String, Object> entry : event.c.entrySet()) {
            new MeasurementUtils().putParam(bundle, entry.getKey(), entry.getValue());
        }
        return new MeasurementEvent(event.a, new EventParams(bundle), "app", event.b);
    }

    /** The bundle as a map (nested bundles as maps when deep). */
    public static HashMap toMap(Bundle bundle, boolean deep) {
        HashMap map = new HashMap();
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            map.put(key, deep && value instanceof Bundle ? toMap((Bundle) value, true) : value);
        }
        return map;
    }
}
