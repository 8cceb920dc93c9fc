// Stand-in for app-measurement internals (play-services-measurement, served by no registry reached here;
// package `j5`): an app id wrapped for logs.
package j5;

public class LoggedAppId {
    public final String value;

    public LoggedAppId(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}
