// Stand-in for a shrunk one-method consumer (androidx.core's Consumer shape) under the name
// `w0.ResultCallback`; not app.callback.ResultCallback.
package w0;

public interface ResultCallback {
    void onResult(Object value);
}
