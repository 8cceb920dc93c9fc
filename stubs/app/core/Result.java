// Stand-in for kotlin.Result (package `app.core`): a success value or a failure.
package app.core;

public abstract class Result {
}
