// Stand-in for app-measurement internals (play-services-measurement, served by no registry reached here;
// shrunk to `j5.y6_2`): the measurement job service.
package j5;

import android.app.job.JobParameters;

public interface y6_2 {
    void b(JobParameters params);
}
