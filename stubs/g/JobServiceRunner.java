// Stand-in for the measurement job service runner: `service` the job service.
package g;

public class JobServiceRunner {
    public final Object service;

    public JobServiceRunner(Object service) {
        this.service = service;
    }
}
