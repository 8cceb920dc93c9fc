package app.lifecycle;

import kotlin.jvm.functions.Function1;

/** Other name of app.ui.observer.ObserverAdapter. */
public final class ObserverWrapper extends app.ui.observer.ObserverAdapter {
    public ObserverWrapper(int kind, Function1<?, ?> fn) {
        super(kind, fn);
    }
}
