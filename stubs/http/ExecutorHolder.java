// Stand-in for Retrofit's callback executor holder as read by app.binding.RecyclerStateHelper.
package http;

import java.util.concurrent.Executor;

public class ExecutorHolder {
    public final Executor executor;

    public ExecutorHolder(Executor executor) {
        this.executor = executor;
    }
}
