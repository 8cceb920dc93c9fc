package app.observers;

import kotlin.jvm.functions.Function1;

/** Other name of app.ui.observer.ObserverAdapter. */
public final class LambdaObserver extends app.ui.observer.ObserverAdapter {
    public LambdaObserver(int kind, Function1<?, ?> fn) {
        super(kind, fn);
    }
}
