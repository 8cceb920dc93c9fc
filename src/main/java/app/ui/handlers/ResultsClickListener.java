/*
 * Click handler for the bid-results screen that logs "SelectDate" under the fragment's log tag and
 * opens its date picker; both kind branches do exactly this, so kind makes no difference.
 */
package app.ui.handlers;

import android.view.View;

import com.bririzo.fragments.MyBidGameResultsFragment;

import app.util.Logger;
import kotlin.jvm.internal.Intrinsics;

public final class ResultsClickListener implements View.OnClickListener {
    public final int kind;
    public final MyBidGameResultsFragment fragment;

    public ResultsClickListener(MyBidGameResultsFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                // The log line is written before the picker opens, on every tap.
                Logger.log(this.fragment.logTag, "SelectDate");
                this.fragment.showDatePicker();
                return;
            }
            default:
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                Logger.log(this.fragment.logTag, "SelectDate");
                this.fragment.showDatePicker();
                return;
        }
    }
}
