package databinding;

import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import bindings.HistoryBinding;

/** Binding of fragment_passbook (HistoryBinding kind 4). */
public final class PassbookBinding extends HistoryBinding {
    public PassbookBinding(RelativeLayout root, AppCompatTextView firstButton, AppCompatTextView secondButton,
            AppCompatTextView thirdButton, RecyclerView recyclerView, int kind) {
        super(root, firstButton, secondButton, thirdButton, recyclerView, kind);
    }
}
