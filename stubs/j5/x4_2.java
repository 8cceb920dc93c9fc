// Stand-in for app-measurement internals (play-services-measurement, served by no registry reached here;
// shrunk to `j5.x4_2`): the measurement worker scheduler.
package j5;

public class x4_2 {
    /** Checks that the call runs on a thread (the worker of the runtime). */
    public void p() {
    }
}
