// Stand-in for the live-chat SDK's events listener (the SDK is served by no registry reached here).
package chat;

public interface ChatEventsListener extends s8.ChatListener {
    /** Returns true when the host handled the error itself (the chat view then shows no error view). */
    boolean handleChatError(int type, int code, String message);
}
