// Stand-in for the live-chat SDK's config success callback (shrunk to `e7.ChatCallback`): the chat view.
package e7;

public class ChatCallback {
    public final Object view;

    public ChatCallback(Object view) {
        this.view = view;
    }
}
