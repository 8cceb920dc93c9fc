/*
 * Click handler for a fragment's paging buttons: mode 0 steps forward and any other mode steps
 * back. It reads and writes the fragment's currentPage, keeps it between 1 and pageCount, and
 * calls loadDeposits after each change. A step past either end leaves the page unchanged and shows
 * a message instead.
 */
package app.ui.handlers;

import android.view.View;

import app.util.ResultHelper;
import app.util.Logger;

import com.bririzo.com.R;
import com.bririzo.fragments.FundDepositHistoryFragment;

import kotlin.jvm.internal.Intrinsics;

public final class FundDepositPageListener implements View.OnClickListener {
    public final FundDepositHistoryFragment fragment;
    public final int mode;

    /**
     * The mode is fixed per instance, so each button needs its own listener.
     */
    public FundDepositPageListener(FundDepositHistoryFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                String nextText = this.fragment.getResources().getString(R.string.next);
                Intrinsics.checkNotNullExpressionValue(nextText, "getString(...)");
                Logger.log("FundDepositHistoryFragm", nextText);
                Logger.log("FundDepositHistoryFragm", "PAGE NUMBER :" + this.fragment.currentPage);
                // With currentPage 3 and pageCount 3 the test fails and only the message appears;
                // at page 2 of 3 the page becomes 3 and deposits reload.
                if (this.fragment.currentPage < this.fragment.pageCount) {
                    FundDepositHistoryFragment fundDepositHistoryFragment = this.fragment;
                    // The field changes before loadDeposits runs, so that call already sees the
                    // new page.
                    fundDepositHistoryFragment.currentPage = fundDepositHistoryFragment.currentPage + 1;
                    this.fragment.loadDeposits();
                    return;
                }
                ResultHelper.showMessage("No more pages found!!");
                return;
            default:
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                String previousText = this.fragment.getResources().getString(R.string.previous);
                Intrinsics.checkNotNullExpressionValue(previousText, "getString(...)");
                Logger.log("FundDepositHistoryFragm", previousText);
                Logger.log("FundDepositHistoryFragm", "PAGE NUMBER :" + this.fragment.currentPage);
                // Pages start at 1, so on page 1 the previous button only shows the message.
                if (this.fragment.currentPage > 1) {
                    this.fragment.currentPage = this.fragment.currentPage - 1;
                    this.fragment.loadDeposits();
                    return;
                }
                ResultHelper.showMessage("No more pages found!!");
                return;
        }
    }
}
