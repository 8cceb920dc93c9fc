// Stand-in for Crashlytics' report send queue (package `o7`): the rate per minute, the backoff
// base, the failed-send counter and the send call, which hands each report to the sender.
package o7;

import java.util.concurrent.atomic.AtomicInteger;

import j7.SessionReport;
import com.google.android.gms.tasks.TaskCompletionSource;

public class ReportQueue {
    public final double ratePerMinute;
    public final double backoffBase;
    public final Counters counters = new Counters();
    public final Sender sender;

    public interface Sender {
        void send(SessionReport report);
    }

    public static class Counters {
        public final Object failedSends = new AtomicInteger();
    }

    public ReportQueue(double ratePerMinute, double backoffBase, Sender sender) {
        this.ratePerMinute = ratePerMinute;
        this.backoffBase = backoffBase;
        this.sender = sender;
    }

    /** Sends the report and completes the task with it. */
    public void send(SessionReport report, TaskCompletionSource<Object> completion) {
        sender.send(report);
        completion.trySetResult(report);
    }

    /** The backoff step: one more than the failed sends counted. */
    public double backoffStep() {
        return ((AtomicInteger) counters.failedSends).get() + 1;
    }
}
