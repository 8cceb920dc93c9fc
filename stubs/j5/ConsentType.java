// Stand-in for app-measurement internals (play-services-measurement, served by no registry reached here;
// package `j5`): consent types.
package j5;

public enum ConsentType {
    AD_STORAGE,
    ANALYTICS_STORAGE
}
