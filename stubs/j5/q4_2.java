// Stand-in for app-measurement internals (play-services-measurement, served by no registry reached here;
// shrunk to `j5.q4_2`): the install-referrer task: its client and package name.
package j5;

public class q4_2 {
    public final r4_2 l;
    public final String k;

    public q4_2(r4_2 client, String packageName) {
        this.l = client;
        this.k = packageName;
    }
}
