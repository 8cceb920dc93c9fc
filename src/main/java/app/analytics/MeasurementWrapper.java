package app.analytics;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.f1_2;
import com.google.android.gms.internal.measurement.h1_2;
import com.google.android.gms.internal.measurement.j1_2;
import com.google.android.gms.internal.measurement.l1_2;
import com.google.android.gms.internal.measurement.m1_2;
import com.google.android.gms.internal.measurement.n1_2;
import com.google.android.gms.internal.measurement.q1_2;
import com.google.android.gms.internal.measurement.r0_2;
import com.google.android.gms.internal.measurement.r1_2;

import measurement.MeasurementApi;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public final class MeasurementWrapper implements MeasurementApi {
    public final f1_2 delegate;

    public MeasurementWrapper(f1_2 delegate) {
        this.delegate = delegate;
    }

    @Override public long getUniqueId() {
        f1_2 d = delegate;
        d.getClass();
        r0_2 r = new r0_2();
        d.b(new m1_2(d, r, 3));
        Long v = (Long) r0_2.g(r.e(500), Long.class);
        if (v == null) {
            // No answer in time: derive a local id from the clock and a running counter
            long n = System.nanoTime();
            d.b.getClass();
            v = new Random(n ^ System.currentTimeMillis()).nextLong() + ++d.f;
        }
        return v;
    }

    @Override public int getConfigInt(String s) {
        f1_2 d = delegate;
        d.getClass();
        r0_2 r = new r0_2();
        d.b(new q1_2(d, s, r));
        Integer i = (Integer) r0_2.g(r.e(10000), Integer.class);
        return i == null ? 25 : i;
    }

    @Override public void logEvent(String s, String s1, Bundle b) {
        f1_2 d = delegate;
        d.getClass();
        d.b(new j1_2(d, s, s1, b, 1));
    }

    @Override public void setDefaultParams(Bundle b) {
        f1_2 d = delegate;
        d.getClass();
        d.b(new h1_2(d, b, 0));
    }

    @Override public void clearConditionalUserProperty(String s) {
        f1_2 d = delegate;
        d.getClass();
        d.b(new l1_2(d, s, 0));
    }

    @Override public String getAppInstanceId() {
        f1_2 d = delegate;
        d.getClass();
        r0_2 r = new r0_2();
        d.b(new m1_2(d, r, 0));
        return (String) r0_2.g(r.e(50), String.class);
    }

    @Override public String getGmpAppId() {
        f1_2 d = delegate;
        d.getClass();
        r0_2 r = new r0_2();
        d.b(new m1_2(d, r, 2));
        return (String) r0_2.g(r.e(500), String.class);
    }

    @Override public void setConditionalProperty(String s, String s1, Bundle b) {
        f1_2 d = delegate;
        d.getClass();
        d.b(new r1_2(d, s, s1, b));
    }

    @Override public List getConditionalUserProperties(String s, String s1) {
        f1_2 d = delegate;
        d.getClass();
        r0_2 r = new r0_2();
        d.b(new j1_2(d, s, s1, r, 0));
        List l = (List) r0_2.g(r.e(5000), List.class);
        return l == null ? Collections.emptyList() : l;
    }

    @Override public void setUserId(String s) {
        f1_2 d = delegate;
        d.getClass();
        d.b(new l1_2(d, s, 1));
    }

    @Override public Map getUserProperties(String s, String s1, boolean b) {
        f1_2 d = delegate;
        d.getClass();
        r0_2 r = new r0_2();
        d.b(new n1_2(d, s, s1, b, r));
        Bundle bun = r.e(5000);
        if (bun == null || bun.size() == 0) {
            return Collections.emptyMap();
        }
        HashMap m = new HashMap(bun.size());
        for (String key : bun.keySet()) {
            Object v = bun.get(key);
            if (v instanceof Double || v instanceof Long || v instanceof String) {
                m.put(key, v);
            }
        }
        return m;
    }

    @Override public String getCurrentScreenName() {
        f1_2 d = delegate;
        d.getClass();
        r0_2 r = new r0_2();
        d.b(new m1_2(d, r, 4));
        return (String) r0_2.g(r.e(500), String.class);
    }

    @Override public String getCurrentScreenClass() {
        f1_2 d = delegate;
        d.getClass();
        r0_2 r = new r0_2();
        d.b(new m1_2(d, r, 1));
        return (String) r0_2.g(r.e(500), String.class);
    }
}
