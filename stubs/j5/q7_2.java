// Stand-in for app-measurement internals (play-services-measurement, served by no registry reached here;
// shrunk to `j5.q7_2`): the app metadata of a measurement call (k app id, l GMP app id).
package j5;

public class q7_2 {
    public final String k;
    public final String l;

    public q7_2(String appId, String gmpAppId) {
        this.k = appId;
        this.l = gmpAppId;
    }
}
