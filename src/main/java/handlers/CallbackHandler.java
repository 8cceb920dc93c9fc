package handlers;

/**
 * Runs the callbacks of a PendingResult: each posted Runnable is run by this handler.
 */
public interface CallbackHandler {
    void post(Runnable runnable);
}
