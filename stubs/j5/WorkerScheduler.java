// Stand-in for app-measurement internals (play-services-measurement, served by no registry reached here;
// package `j5`): the measurement worker scheduler.
package j5;

public class WorkerScheduler {
    /** Checks that the call runs on a thread (the worker of the runtime). */
    public void checkOnWorker() {
    }
}
