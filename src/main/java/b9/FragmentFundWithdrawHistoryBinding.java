package b9;

import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import bindings.HistoryBinding;

/** Binding of fragment_fund_withdraw_history (HistoryBinding kind 2). */
public final class FragmentFundWithdrawHistoryBinding extends HistoryBinding {
    public FragmentFundWithdrawHistoryBinding(RelativeLayout root, AppCompatTextView firstButton, AppCompatTextView secondButton,
            AppCompatTextView thirdButton, RecyclerView recyclerView, int kind) {
        super(root, firstButton, secondButton, thirdButton, recyclerView, kind);
    }
}
