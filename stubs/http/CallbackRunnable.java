// Stand-in for the HTTP library's runnable that hands a call result to its callback on the callback
// executor (kind 7 = onResponse, 8 = onFailure), as built by app.binding.RecyclerStateHelper.
package http;

import retrofit2.Callback;
import retrofit2.Response;

public class CallbackRunnable implements Runnable {
    public final Object owner;
    public final Callback delegate;
    public final Object value;
    public final int kind;

    public CallbackRunnable(Object owner, Callback delegate, Object value, int kind) {
        this.owner = owner;
        this.delegate = delegate;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 7) {
            delegate.onResponse(null, (Response) value);
        } else {
            delegate.onFailure(null, (Throwable) value);
        }
    }
}
