// Stand-in for app-measurement internals (play-services-measurement, served by no registry reached here;
// shrunk to `j5.v_2`): an event (k name, l parameters, m origin, n time).
package j5;

public class v_2 {
    public final String k;
    public final t_2 l;
    public final String m;
    public final long n;

    public v_2(String name, t_2 params, String origin, long time) {
        this.k = name;
        this.l = params;
        this.m = origin;
        this.n = time;
    }

    @Override
    public String toString() {
        return "origin=" + m + ",name=" + k + ",params=" + (l == null ? null : l.k);
    }
}
