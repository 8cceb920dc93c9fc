package w1;

import kotlin.jvm.functions.Function1;

/** Other name of app.ui.observer.ObserverAdapter. */
public final class l_2 extends app.ui.observer.ObserverAdapter {
    public l_2(int kind, Function1<?, ?> fn) {
        super(kind, fn);
    }
}
