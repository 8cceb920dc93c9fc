// Stand-in for app-measurement internals (play-services-measurement, served by no registry reached here;
// package `j5`): the install-referrer task: its client and package name.
package j5;

public class ReferrerTask {
    public final ReferrerClient client;
    public final String packageName;

    public ReferrerTask(ReferrerClient client, String packageName) {
        this.client = client;
        this.packageName = packageName;
    }
}
