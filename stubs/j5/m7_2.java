// Stand-in for app-measurement internals (play-services-measurement, served by no registry reached here;
// shrunk to `j5.m7_2`): a user property (l name, b() value).
package j5;

public class m7_2 {
    public final String l;
    public final Object value;

    public m7_2(String name, Object value) {
        this.l = name;
        this.value = value;
    }

    public Object b() {
        return value;
    }
}
