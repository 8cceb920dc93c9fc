package app.passbook;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/**
 * Row binding of the history cards. type 4: item_bank_changes_history (llAccountHolderName,
 * llAccountNumber, llBankName, llIfscCode, txtAccountHolderName, txtAccountNumber, txtBankName,
 * txtDepositDateTime, txtDepositStatus, txtIfscCode); type 5: item_fund_deposit_history
 * (llDepositMode, llRequestType, llTransaction, txtDepositAmt, txtDepositDateTime, txtDepositMode,
 * txtDepositStatus, txtOrderId, txtRequestType, txtTransactionId).
 */
public final class PassbookBinding implements ViewBinding {
    public final CardView root;
    public final int type;
    public final View txtDepositDateTime;
    public final View txtDepositStatus;
    public final View txtAccountHolderName;
    public final View txtAccountNumber;
    public final View txtBankName;
    public final View txtIfscCode;
    public final View txtDepositAmt;
    public final View txtDepositMode;
    public final View txtOrderId;
    public final View txtRequestType;
    public final View txtTransactionId;

    public PassbookBinding(CardView root, View v1, View v2, View v3, View v4, View v5, View v6, View v7,
                           View v8, View v9, View v10, int type) {
        this.root = root;
        this.type = type;
        if (type == 4) {
            this.txtAccountHolderName = v5;
            this.txtAccountNumber = v6;
            this.txtBankName = v7;
            this.txtDepositDateTime = v8;
            this.txtDepositStatus = v9;
            this.txtIfscCode = v10;
            this.txtDepositAmt = null;
            this.txtDepositMode = null;
            this.txtOrderId = null;
            this.txtRequestType = null;
            this.txtTransactionId = null;
        } else {
            this.txtDepositAmt = v4;
            this.txtDepositDateTime = v5;
            this.txtDepositMode = v6;
            this.txtDepositStatus = v7;
            this.txtOrderId = v8;
            this.txtRequestType = v9;
            this.txtTransactionId = v10;
            this.txtAccountHolderName = null;
            this.txtAccountNumber = null;
            this.txtBankName = null;
            this.txtIfscCode = null;
        }
    }

    @Override
    public CardView getRoot() {
        return root;
    }
}
