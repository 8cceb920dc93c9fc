// Stand-in for the measurement job service runner (shrunk to `g.a_2`): `a` the job service.
package g;

public class a_2 {
    public final Object a;

    public a_2(Object service) {
        this.a = service;
    }
}
