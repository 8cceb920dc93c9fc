/*
 * Click listener that closes the dialog it was built with; the kind passed to the constructor
 * chooses the branch, and each branch asserts the dialog is non-null before dismissing it.
 */
package app.auth.listeners;

import android.app.Dialog;
import android.view.View;

import app.util.Logger;

public final class DialogDismissListener implements View.OnClickListener {

    public final int kind;
    public final Dialog dialog;

    public DialogDismissListener(Dialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        switch (this.kind) {
            case 0:
                app.util.Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                return;
            case 1:
                app.util.Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                return;
            case 2:
                app.util.Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                return;
            case 3:
                app.util.Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                return;
            // Kind 4 alone writes a log entry tagged with the withdraw screen name before
            // dismissing; every other kind, including any value above 4, only dismisses.
            case 4:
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
