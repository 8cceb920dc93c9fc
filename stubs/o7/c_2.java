// Stand-in for Crashlytics' report send queue (shrunk to `o7.c_2`): the rate per minute (a), the
// backoff base (b), the step counter (i.m) and the send call, which hands each report to the sender.
package o7;

import java.util.concurrent.atomic.AtomicInteger;

import j7.a_2;
import com.google.android.gms.tasks.TaskCompletionSource;

public class c_2 {
    public final double a;
    public final double b;
    public final Counters i = new Counters();
    public final Sender sender;

    public interface Sender {
        void send(a_2 report);
    }

    public static class Counters {
        public final Object m = new AtomicInteger();
    }

    public c_2(double ratePerMinute, double backoffBase, Sender sender) {
        this.a = ratePerMinute;
        this.b = backoffBase;
        this.sender = sender;
    }

    /** Sends the report and completes the task with it. */
    public void b(a_2 report, TaskCompletionSource<Object> completion) {
        sender.send(report);
        completion.trySetResult(report);
    }

    /** The backoff step: one more than the failed sends counted. */
    public double a() {
        return ((AtomicInteger) i.m).get() + 1;
    }
}
