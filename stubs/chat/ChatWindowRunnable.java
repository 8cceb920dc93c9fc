// Stand-in for the live-chat SDK's posted view task; kind 1 shows the chat window.
package chat;

import android.view.View;

import com.livechatinc.inappchat.ChatWindowViewImpl;

public final class ChatWindowRunnable implements Runnable {
    public final ChatWindowViewImpl view;
    public final int kind;

    public ChatWindowRunnable(ChatWindowViewImpl view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            view.setVisibility(View.VISIBLE);
            view.bringToFront();
        }
    }
}
