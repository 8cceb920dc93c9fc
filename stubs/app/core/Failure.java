// Stand-in for kotlin.Result.Failure (package `app.core`).
package app.core;

public final class Failure extends Result {
    public final Throwable exception;

    public Failure(Throwable exception) {
        this.exception = exception;
    }
}
