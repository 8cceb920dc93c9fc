package keyboard;

import android.view.ViewTreeObserver;

import com.bririzo.helper.KeyboardEventListener;

import app.util.ResultHelper;

/** Reports the soft keyboard state to its owner's callback whenever a layout pass changes it. */
public final class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final KeyboardEventListener owner;
    private Boolean lastOpen;

    public KeyboardLayoutListener(KeyboardEventListener owner) {
        this.owner = owner;
        // the owner reports this state itself at start; only changes follow
        this.lastOpen = ResultHelper.isKeyboardOpen(owner.activity);
    }

    @Override
    public void onGlobalLayout() {
        boolean open = ResultHelper.isKeyboardOpen(owner.activity);
        if (lastOpen == null || lastOpen != open) {
            lastOpen = open;
            owner.callback.invoke(open);
        }
    }
}
