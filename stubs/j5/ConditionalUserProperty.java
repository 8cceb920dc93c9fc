// Stand-in for app-measurement internals (play-services-measurement, served by no registry reached here;
// package `j5`): a conditional user property over its user property.
package j5;

public class ConditionalUserProperty {
    public final UserProperty property;

    public ConditionalUserProperty(UserProperty property) {
        this.property = property;
    }
}
