// Stand-in for the measurement client's result receiver: a task answers
// with a Bundle (`answer`), the caller waits for it up to a timeout (`awaitAnswer`) and reads the value
// stored under "r" (`valueOf`).
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class TaskResultReceiver {
    private final CountDownLatch done = new CountDownLatch(1);
    private volatile Bundle result;

    public TaskResultReceiver() {
    }

    public void answer(Bundle bundle) {
        result = bundle;
        done.countDown();
    }

    public void answerValue(Object value) {
        Bundle bundle = new Bundle();
        if (value instanceof String) {
            bundle.putString("r", (String) value);
        } else if (value instanceof Long) {
            bundle.putLong("r", (Long) value);
        } else if (value instanceof Integer) {
            bundle.putInt("r", (Integer) value);
        } else if (value instanceof java.util.ArrayList) {
            bundle.putSerializable("r", (java.util.ArrayList<?>) value);
        }
        answer(bundle);
    }

    /** Waits up to timeoutMillis for the answer; null when none came. */
    public Bundle awaitAnswer(long timeoutMillis) {
        try {
            done.await(timeoutMillis, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return null;
        }
        return result;
    }

    /** The value under "r" when it is of the given type, else null. */
    public static Object valueOf(Bundle bundle, Class<?> type) {
        if (bundle == null) {
            return null;
        }
        Object value = bundle.get("r");
        if (value == null) {
            return null;
        }
        return type.isInstance(value) ? value : null;
    }
}
