// Stand-in for a merged shrunk class (not in androidx.activity) with three roles: the "clx"
// analytics listener (backend, registration), the measurement EES state (`l` original event,
// `m` current event, `n` list of edits) and a small 4-value record (k, l, m, kind).
package androidx.activity.result;

import java.util.ArrayList;
import java.util.List;

public class d_2 {
    public Object k;
    public Object l;
    public Object m;
    public List n = new ArrayList();
    public int kind;

    /** The "clx" listener: the measurement backend and the registration it reports to. */
    public d_2(Object backend, Object registration) {
        this.k = backend;
        this.l = registration;
    }

    /** The EES state: the event as received (l) and as edited (m). */
    public d_2(Object original, Object current, List edits) {
        this.l = original;
        this.m = current;
        this.n = edits;
    }

    public d_2(Object first, Object second, Object third, int kind) {
        this.k = first;
        this.l = second;
        this.m = third;
        this.kind = kind;
    }
}
