// Stand-in for app-measurement internals (play-services-measurement, served by no registry reached here;
// shrunk to `j5.n5_2`): consent types.
package j5;

public enum n5_2 {
    AD_STORAGE,
    ANALYTICS_STORAGE
}
