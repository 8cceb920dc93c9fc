package bindings;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of the paged history screens. kind: 0 fragment_bank_changes_history,
 * 1 fragment_fund_deposit_history, 2 fragment_fund_withdraw_history, 3 fragment_my_bids_history,
 * 4 fragment_passbook. The three page buttons come in the order the layouts name them.
 */
public class HistoryBinding implements ViewBinding {
    public final RelativeLayout root;
    public final RecyclerView recyclerView;
    public final AppCompatTextView firstButton;
    public final AppCompatTextView secondButton;
    public final AppCompatTextView thirdButton;
    public final int kind;
    public final RecyclerView rclFundWithdrawHistory;
    public final RecyclerView rclMyBidHistory;
    public final RecyclerView rclPassbook;
    public final AppCompatTextView btnNext;
    public final AppCompatTextView btnPages;
    public final AppCompatTextView btnPrevious;
    public final AppCompatTextView btnForward;

    public HistoryBinding(RelativeLayout root, AppCompatTextView firstButton, AppCompatTextView secondButton,
                          AppCompatTextView thirdButton, RecyclerView recyclerView, int kind) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.kind = kind;
        this.rclFundWithdrawHistory = kind == 2 ? recyclerView : null;
        this.rclMyBidHistory = kind == 3 ? recyclerView : null;
        this.rclPassbook = kind == 4 ? recyclerView : null;
        if (kind == 1 || kind == 2) {
            this.btnNext = firstButton;
            this.btnPages = secondButton;
            this.btnForward = null;
        } else {
            this.btnForward = firstButton;
            this.btnNext = secondButton;
            this.btnPages = null;
        }
        this.btnPrevious = thirdButton;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
