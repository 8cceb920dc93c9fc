package app.core;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.databinding.AddBidBinding;

import com.bririzo.com.R;

/**
 * One binding class for two layouts; kind names the layout:
 * 2 = fragment_withdraw_fund, 3 = fragment_add_bid. Fields are typed View/Object, callers cast;
 * the other names callers use for a view are fields holding the same view.
 */
public final class ActivityRegisterBinding implements ViewBinding {
    public final int kind;
    public final View root;

    // kind 2: fragment_withdraw_fund
    public final Object rlMain;
    public final Object rootLayout;
    public final Object btnSendRequest;
    public final Object dummyView;
    public final Object edtWalletWithdrawAmt;
    public final Object amountInput;
    public final Object imgUser;
    public final Object imgWhatsapp;
    public final Object llTop;
    public final Object scrollView;
    public final Object txtMobileNumber;
    public final Object txtUserName;
    public final Object txtWalletAmount;
    public final Object txtWhatsappNumber;
    public final Object whatsappNumber;

    // kind 3: fragment_add_bid
    public final Object bidAmountView;
    public final Object totalBidView;
    public final Object bidsRecyclerView;
    public final Object submitButton;
    /** The included input block (AddBidBinding) under the three names callers use. */
    public final Object binding;
    public final Object gameTypeLayout;
    public final Object addBidLayout;

    public ActivityRegisterBinding(View root, Object btnSendRequest, Object dummyView, Object edtWalletWithdrawAmt,
                                   Object imgUser, Object imgWhatsapp, Object llTop, Object rlMain, Object scrollView,
                                   Object txtMobileNumber, Object txtUserName, Object txtWalletAmount,
                                   Object txtWhatsappNumber, int kind) {
        this.kind = kind;
        this.root = root;
        this.rlMain = rlMain;
        this.rootLayout = rlMain;
        this.btnSendRequest = btnSendRequest;
        this.dummyView = dummyView;
        this.edtWalletWithdrawAmt = edtWalletWithdrawAmt;
        this.amountInput = edtWalletWithdrawAmt;
        this.imgUser = imgUser;
        this.imgWhatsapp = imgWhatsapp;
        this.llTop = llTop;
        this.scrollView = scrollView;
        this.txtMobileNumber = txtMobileNumber;
        this.txtUserName = txtUserName;
        this.txtWalletAmount = txtWalletAmount;
        this.txtWhatsappNumber = txtWhatsappNumber;
        this.whatsappNumber = txtWhatsappNumber;
        this.bidAmountView = null;
        this.totalBidView = null;
        this.bidsRecyclerView = null;
        this.submitButton = null;
        this.binding = null;
        this.gameTypeLayout = null;
        this.addBidLayout = null;
    }

    public ActivityRegisterBinding(View root, AddBidBinding include, AppCompatTextView bidAmountView,
                                   AppCompatTextView totalBidView, RecyclerView bidsRecyclerView,
                                   AppCompatButton submitButton, int kind) {
        this.kind = kind;
        this.root = root;
        this.rlMain = null;
        this.rootLayout = null;
        this.btnSendRequest = null;
        this.dummyView = null;
        this.edtWalletWithdrawAmt = null;
        this.amountInput = null;
        this.imgUser = null;
        this.imgWhatsapp = null;
        this.llTop = null;
        this.scrollView = null;
        this.txtMobileNumber = null;
        this.txtUserName = null;
        this.txtWalletAmount = null;
        this.txtWhatsappNumber = null;
        this.whatsappNumber = null;
        this.bidAmountView = bidAmountView;
        this.totalBidView = totalBidView;
        this.bidsRecyclerView = bidsRecyclerView;
        this.submitButton = submitButton;
        this.binding = include;
        this.gameTypeLayout = include;
        this.addBidLayout = include;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /** Binds fragment_add_bid (kind 3). */
    public static ActivityRegisterBinding bindAddBid(View view) {
        return new ActivityRegisterBinding(view,
                AddBidBinding.bind(view.findViewById(R.id.layoutAddBid)),
                (AppCompatTextView) view.findViewById(R.id.bidAmountView),
                (AppCompatTextView) view.findViewById(R.id.totalBidView),
                (RecyclerView) view.findViewById(R.id.recyclerViewBids),
                (AppCompatButton) view.findViewById(R.id.btnSubmitBids), 3);
    }
}
