package bindings;

import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import bindings.HistoryBinding;

/** Binding of fragment_my_bids_history (HistoryBinding kind 3). */
public final class MyBidsHistoryBinding extends HistoryBinding {
    public MyBidsHistoryBinding(RelativeLayout root, AppCompatTextView firstButton, AppCompatTextView secondButton,
            AppCompatTextView thirdButton, RecyclerView recyclerView, int kind) {
        super(root, firstButton, secondButton, thirdButton, recyclerView, kind);
    }
}
