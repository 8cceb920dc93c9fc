// Stand-in for app-measurement internals (play-services-measurement, served by no registry reached here;
// package `j5`): the app metadata of a measurement call (app id, GMP app id).
package j5;

public class AppMetadata {
    public final String appId;
    public final String gmpAppId;

    public AppMetadata(String appId, String gmpAppId) {
        this.appId = appId;
        this.gmpAppId = gmpAppId;
    }
}
