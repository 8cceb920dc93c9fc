// Stand-in for the live-chat SDK's config error callback (shrunk to `b9.ChatErrorCallback`): the chat view.
package b9;

public class ChatErrorCallback {
    public final Object view;

    public ChatErrorCallback(Object view) {
        this.view = view;
    }
}
