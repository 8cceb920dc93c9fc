/*
 * Gathers the views of the add-fund screen into one immutable object, so callers reach each view
 * by field instead of looking it up. The constructor only stores the references it is given. It
 * inflates nothing and checks nothing, so a null argument leaves the matching field null. Three
 * fields name the single deposit amount field, and root and rootLayout are kept as separate
 * arguments.
 */
package app.binding;

import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;

/**
 * Holds the view references for the add-fund screen (fragment_add_fund).
 */
public final class AddFundBinding {
    /**
     * Passed in separately from rootLayout; the constructor does not relate the two.
     */
    public final RelativeLayout root;
    /**
     * Five preset amount views, held as text views rather than buttons; this class attaches no
     * listeners to them.
     */
    public final AppCompatTextView btn100;
    public final AppCompatTextView btn1000;
    public final AppCompatTextView btn200;
    public final AppCompatTextView btn300;
    public final AppCompatTextView btn500;
    public final AppCompatButton btnWalletDeposit;
    /**
     * Set from the same constructor argument as amountField and amountInput, so text written
     * through any of the three names appears in one view.
     */
    public final AppCompatEditText edtWalletDepositAmt;
    public final AppCompatEditText amountField;
    public final AppCompatEditText amountInput;
    public final AppCompatImageView imgUser;
    /**
     * Passbook and withdraw entries are whole layouts rather than single buttons.
     */
    public final LinearLayoutCompat llPassbook;
    public final LinearLayoutCompat llWithdraw;
    public final RelativeLayout rootLayout;
    public final NestedScrollView scrollView;
    public final AppCompatTextView txtMobileNumber;
    public final AppCompatTextView txtUserName;
    public final AppCompatTextView txtWalletAmount;

    /**
     * The views of fragment_add_fund; the amount field is also kept as amountField and amountInput.
     */
    public AddFundBinding(RelativeLayout root,
                          AppCompatTextView btn100,
                          AppCompatTextView btn1000,
                          AppCompatTextView btn200,
                          AppCompatTextView btn300,
                          AppCompatTextView btn500,
                          AppCompatButton btnWalletDeposit,
                          AppCompatEditText edtWalletDepositAmt,
                          AppCompatImageView imgUser,
                          LinearLayoutCompat llPassbook,
                          LinearLayoutCompat llWithdraw,
                          RelativeLayout rootLayout,
                          NestedScrollView scrollView,
                          AppCompatTextView txtMobileNumber,
                          AppCompatTextView txtUserName,
                          AppCompatTextView txtWalletAmount) {
        // Plain reference assignments; no view is copied, checked or modified here.
        this.root = root;
        this.btn100 = btn100;
        this.btn1000 = btn1000;
        this.btn200 = btn200;
        this.btn300 = btn300;
        this.btn500 = btn500;
        this.btnWalletDeposit = btnWalletDeposit;
        this.edtWalletDepositAmt = edtWalletDepositAmt;
        this.amountField = edtWalletDepositAmt;
        this.amountInput = edtWalletDepositAmt;
        this.imgUser = imgUser;
        this.llPassbook = llPassbook;
        this.llWithdraw = llWithdraw;
        this.rootLayout = rootLayout;
        this.scrollView = scrollView;
        this.txtMobileNumber = txtMobileNumber;
        this.txtUserName = txtUserName;
        this.txtWalletAmount = txtWalletAmount;
    }
}
