// Stand-in for the live-chat SDK's configuration request (shrunk to `h3.ChatRequest`): an HTTP request
// whose success callback is guarded by its own lock.
package h3;

import e7.ChatCallback;

public class ChatRequest extends g3.Request {
    public final Object chatLock = new Object();
    public ChatCallback callback;

    public ChatRequest(ChatCallback callback, b9.ChatErrorCallback errorCallback) {
        this.callback = callback;
        this.errorCallback = errorCallback;
    }
}
