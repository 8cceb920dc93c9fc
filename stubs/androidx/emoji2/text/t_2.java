// Stand-in for a shrunk request record of the fingerprint SDK (a enabled, b name, d topic, e items).
package androidx.emoji2.text;

public class t_2 {
    public final boolean a;
    public final Object b;
    public final Object d;
    public final Object e;

    public t_2(boolean enabled, Object name, Object topic, Object items) {
        this.a = enabled;
        this.b = name;
        this.d = topic;
        this.e = items;
    }
}
