// Stand-in for app-measurement internals (play-services-measurement, served by no registry reached here;
// shrunk to `j5.h4_2`): an app id wrapped for logs.
package j5;

public class h4_2 {
    public final String value;

    public h4_2(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}
