// Stand-in for app-measurement internals (play-services-measurement, served by no registry reached here;
// package `j5`): the measurement utils: parameter values and listener replies.
package j5;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.BundleReplyListener;

public class MeasurementUtils {
    /** The value as a parameter value (String, Long, Double, or bundles), else null. */
    public Object toParamValue(Object value, String name) {
        if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
            return ((Number) value).longValue();
        }
        if (value instanceof Float) {
            return ((Float) value).doubleValue();
        }
        if (value instanceof String || value instanceof Long || value instanceof Double || value instanceof Bundle) {
            return value;
        }
        if (value instanceof Boolean) {
            return ((Boolean) value) ? 1L : 0L;
        }
        return value == null ? null : String.valueOf(value);
    }

    public void putParam(Bundle bundle, String name, Object value) {
        if (value instanceof Long) {
            bundle.putLong(name, (Long) value);
        } else if (value instanceof Double) {
            bundle.putDouble(name, (Double) value);
        } else if (value instanceof Bundle) {
            bundle.putBundle(name, (Bundle) value);
        } else if (value != null) {
            bundle.putString(name, value.toString());
        }
    }

    public void sendReply(String value, BundleReplyListener listener) {
        if (listener != null) {
            Bundle reply = new Bundle();
            reply.putString("r", value);
            listener.a(reply);
        }
    }
}
