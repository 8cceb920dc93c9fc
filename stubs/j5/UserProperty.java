// Stand-in for app-measurement internals (play-services-measurement, served by no registry reached here;
// package `j5`): a user property (name, value()).
package j5;

public class UserProperty {
    public final String name;
    public final Object value;

    public UserProperty(String name, Object value) {
        this.name = name;
        this.value = value;
    }

    public Object value() {
        return value;
    }
}
