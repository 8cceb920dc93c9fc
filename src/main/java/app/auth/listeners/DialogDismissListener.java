package app.auth.listeners;

import android.app.Dialog;
import android.view.View;

import com.bririzo.activity.LoginWithOtpActivity;
import com.bririzo.fragments.AddBidFragment;
import com.bririzo.fragments.HomeFragment;
import com.bririzo.fragments.WithdrawFundFragment;

import app.util.Logger;

public final class DialogDismissListener implements View.OnClickListener {

    public final int kind;
    public final Dialog dialog;

    public DialogDismissListener(Dialog dialog, int i10) {
        this.kind = i10;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int i10 = this.kind;
        Dialog dialog = this.dialog;
        switch (i10) {
            case 0:
                int i11 = LoginWithOtpActivity.CLASS_INIT;
                app.util.Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                return;
            case 1:
                int i12 = AddBidFragment.CLASS_INIT;
                app.util.Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                return;
            case 2:
                int i13 = AddBidFragment.CLASS_INIT;
                app.util.Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                return;
            case 3:
                int i14 = HomeFragment.CLASS_INIT;
                app.util.Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                return;
            case 4:
                int i15 = WithdrawFundFragment.CLASS_INIT;
                app.util.Intrinsics.checkNotNullParameter(dialog, "$dialog");
                Logger.log("WithdrawFundFragment", "Withdraw rules");
                dialog.dismiss();
                return;
            default:
                app.util.Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                return;
        }
    }
}
