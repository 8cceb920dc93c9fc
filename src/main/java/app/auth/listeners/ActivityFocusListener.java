/*
 * Focus-change listener whose one method picks one of three classes by the kind value and reads
 * that class's CLASS_INIT field into a local, leaving the view and the focus flag untouched.
 */
package app.auth.listeners;

import android.view.View;

import com.bririzo.activity.LoginWithOtpActivity;
import com.bririzo.activity.SetNewPinActivity;
import com.bririzo.fragments.AddBidFragment;

public final class ActivityFocusListener implements View.OnFocusChangeListener {

    /**
     * Chooses the branch in onFocusChange: 0 and 1 select the two activities, and any other value
     * selects the fragment.
     */
    public final int kind;

    public ActivityFocusListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (this.kind) {
            case 0:
                int i10 = LoginWithOtpActivity.CLASS_INIT;
                return;
            case 1:
                int i11 = SetNewPinActivity.CLASS_INIT;
                return;
            default:
                int i12 = AddBidFragment.CLASS_INIT;
                return;
        }
    }
}
