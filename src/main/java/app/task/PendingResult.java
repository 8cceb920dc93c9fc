/*
 * A Future that also accepts a ResultCallback paired with a CallbackHandler through addCallback.
 */
package app.task;

import handlers.CallbackHandler;

import java.util.concurrent.Future;

import app.callback.ResultCallback;

public interface PendingResult extends Future {

    public void addCallback(
            ResultCallback callback, CallbackHandler unit);

}
