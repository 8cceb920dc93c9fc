package databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** Binding of fragment_add_bank_details: the bank list and the add button (btnAddBank). */
public final class BankDetailsBinding implements ViewBinding {
    public final LinearLayoutCompat root;
    public final RecyclerView bankDetailsRecyclerView;
    public final AppCompatTextView actionView;

    public BankDetailsBinding(LinearLayoutCompat root, RecyclerView bankDetailsRecyclerView, AppCompatTextView actionView) {
        this.root = root;
        this.bankDetailsRecyclerView = bankDetailsRecyclerView;
        this.actionView = actionView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
