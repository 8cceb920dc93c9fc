// Stand-in for app-measurement internals (play-services-measurement, served by no registry reached here;
// package `j5`): the measurement job service.
package j5;

import android.app.job.JobParameters;

public interface MeasurementJobService {
    void jobFinished(JobParameters params);
}
