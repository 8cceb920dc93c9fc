/*
 * Click handler for a fragment's paging buttons: mode 0 steps forward and any other mode steps
 * back. It reads and writes the fragment's pageNumber, keeps it between 1 and pageCount, and calls
 * fetchHistory after each change. A step past either end leaves the page unchanged and shows a
 * message instead.
 */
package app.ui.handlers;

import android.view.View;

import app.util.ResultHelper;
import app.util.Logger;

import com.bririzo.com.R;
import com.bririzo.fragments.FundWithdrawHistoryFragment;

import kotlin.jvm.internal.Intrinsics;

public final class FundWithdrawPageListener implements View.OnClickListener {
    public final FundWithdrawHistoryFragment fragment;
    public final int mode;

    /**
     * The mode is fixed per instance, so each button needs its own listener.
     */
    public FundWithdrawPageListener(FundWithdrawHistoryFragment fragment, int mode) {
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
                Logger.log("FundWithdrawHistoryFrag", nextText);
                Logger.log("FundWithdrawHistoryFrag", "PAGE NUMBER :" + this.fragment.pageNumber);
                // With pageNumber 3 and pageCount 3 the test fails and only the message appears;
                // at page 2 of 3 the page becomes 3 and the history is fetched again.
                if (this.fragment.pageNumber < this.fragment.pageCount) {
                    FundWithdrawHistoryFragment fundWithdrawHistoryFragment = this.fragment;
                    // The field changes before fetchHistory runs, so that call already sees the
                    // new page.
                    fundWithdrawHistoryFragment.pageNumber = fundWithdrawHistoryFragment.pageNumber + 1;
                    this.fragment.fetchHistory();
                    return;
                }
                ResultHelper.showMessage("No more pages found!!");
                return;
            default:
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                String previousText = this.fragment.getResources().getString(R.string.previous);
                Intrinsics.checkNotNullExpressionValue(previousText, "getString(...)");
                Logger.log("FundWithdrawHistoryFrag", previousText);
                Logger.log("FundWithdrawHistoryFrag", "PAGE NUMBER :" + this.fragment.pageNumber);
                // Pages start at 1, so on page 1 the previous button only shows the message.
                if (this.fragment.pageNumber > 1) {
                    this.fragment.pageNumber = this.fragment.pageNumber - 1;
                    this.fragment.fetchHistory();
                    return;
                }
                ResultHelper.showMessage("No more pages found!!");
                return;
        }
    }
}
