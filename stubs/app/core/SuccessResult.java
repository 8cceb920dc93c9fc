// Stand-in for kotlin.Result's success case (package `app.core`).
package app.core;

public final class SuccessResult extends Result {
    public final Object value;

    public SuccessResult(Object value) {
        this.value = value;
    }
}
