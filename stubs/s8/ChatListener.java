// Stand-in for the live-chat SDK's events listener under its shrunk name; chat.ChatEventsListener is the
// same interface (it extends this one).
package s8;

public interface ChatListener {
    /** Returns true when the host handled the error itself (the chat view then shows no error view). */
    boolean handleChatError(int type, int code, String message);
}
