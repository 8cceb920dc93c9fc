// Stand-in for the HTTP library's main-thread response executor: posts each task to the handler.
package http;

import android.os.Handler;

import java.util.concurrent.Executor;

public class HandlerExecutor implements Executor {
    public final Handler handler;

    public HandlerExecutor(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void execute(Runnable command) {
        handler.post(command);
    }
}
