package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;

import com.bririzo.com.R;

/**
 * One holder under three roles. Bank form (fragment_bank_form, {@link #inflate}); home market row
 * (item_home_list, 12-view constructor, read under the form's field names); SDK data sources
 * (no-arg constructor, the Object fields set by DispatchAdapter).
 */
public final class BankDetailsBinding {
    public View root;
    public View rootView;
    public View button;
    public View btnSave;
    public View textTitle;
    public View accHolderNameLayout;
    public View accNumberLayout;
    public View confirmAccNumberLayout;
    public View edtAccountHolderName;
    public View edtAccountNumber;
    public View edtConfirmAccountNumber;
    public View edtIfscCode;

    public Object resolverReader;
    public Object resolverSource;
    public Object firstProvider;
    public Object packageManagerAdapter;
    public Object sensorAdapter;
    public Object userInfoSource;
    public Object key;
    public Object serviceHolder;
    public Object binding;
    public Object settingsCallback;
    public Object contentAdapter;
    public Object secondProvider;

    public BankDetailsBinding() {
    }

    public BankDetailsBinding(CardView root, View imgCloseGame, View imgPlayGame, View llMain, View llPlay,
                              View txtCloseBids, View txtCloseBidsLable, View txtItemName, View txtItemStatus,
                              View txtOpenBids, View txtOpenBidsLable, View txtResult) {
        this.root = root;
        this.rootView = root;
        this.accHolderNameLayout = txtItemName;
        this.accNumberLayout = txtItemStatus;
        this.edtAccountHolderName = imgPlayGame;
        this.btnSave = imgCloseGame;
        this.button = imgCloseGame;
        this.textTitle = txtResult;
        this.confirmAccNumberLayout = txtOpenBids;
        this.edtIfscCode = txtCloseBids;
    }

    public static BankDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.fragment_bank_form, parent, false);
        BankDetailsBinding form = new BankDetailsBinding();
        form.root = view;
        form.rootView = view;
        form.btnSave = view.findViewById(R.id.btnSave);
        form.button = form.btnSave;
        form.textTitle = view.findViewById(R.id.textTitle);
        form.accHolderNameLayout = view.findViewById(R.id.accHolderNameLayout);
        form.accNumberLayout = view.findViewById(R.id.accNumberLayout);
        form.confirmAccNumberLayout = view.findViewById(R.id.confirmAccNumberLayout);
        form.edtAccountHolderName = view.findViewById(R.id.edtAccountHolderName);
        form.edtAccountNumber = view.findViewById(R.id.edtAccountNumber);
        form.edtConfirmAccountNumber = view.findViewById(R.id.edtConfirmAccountNumber);
        form.edtIfscCode = view.findViewById(R.id.edtIfscCode);
        return form;
    }
}
