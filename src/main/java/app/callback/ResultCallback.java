/*
 * Callback interface that receives a result wrapped as a ValueProvider.
 */
package app.callback;

public interface ResultCallback {
    void onResult(ValueProvider value);
}
