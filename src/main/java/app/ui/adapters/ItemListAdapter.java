/*
 * Shows either bank accounts (mode 0) or fund withdrawal history (any other mode, including the
 * one-argument constructor's 1) from one shared list. onCreateViewHolder inflates the layout for
 * the mode and checks that every required child exists, throwing with the missing view's name if
 * one does not. onBindViewHolder then casts the item at the position to the mode's response type
 * and writes its fields into the row through findViewById. The bank row's change button hands its
 * account to a ScreenClickListener, and withdrawal rows pick a status icon from the status text.
 */
package app.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bririzo.com.R;
import com.google.android.material.datepicker.ScreenClickListener;

import app.network.response.BankDetailsResponse;
import app.network.response.WithdrawHistoryResponse;
import app.text.TextFormatter;

import app.util.Intrinsics;
import app.utils.PanaGroupUtils;
import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;

public final class ItemListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    // 0: bank details, otherwise fund withdraw history
    public final int mode;

    /**
     * Bank account items in mode 0 and withdrawal history items otherwise; the caller's list is
     * stored as is, not copied, so the caller's later changes appear once the adapter is notified.
     */
    public final ArrayList items;

    /**
     * Defaults mode to 1, which gives a withdrawal history adapter.
     */
    public ItemListAdapter(ArrayList items) {
        this(items, 1);
    }

    public ItemListAdapter(ArrayList items, int mode) {
        super();
        this.mode = mode;
        Intrinsics.checkNotNullParameter(items, "items");
        this.items = items;
    }

    @Override
    public final int getItemCount() {
        // Both modes count the same list.
        switch (this.mode) {
            case 0:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (this.mode) {
            case 0:
                BankDetailsViewHolder bankDetailsViewHolder = (BankDetailsViewHolder) holder;
                // The element is cast to BankDetailsResponse.Item, so in mode 0 every element must
                // be that type or the cast throws ClassCastException.
                Object bankItem = this.items.get(position);
                Intrinsics.checkNotNullExpressionValue(bankItem, "get(...)");
                PanaGroupUtils.check(bankItem);
                BankDetailsResponse.Item account = (BankDetailsResponse.Item) bankItem;
                // Children are found on the row by ID at each bind, since BankDetailsViewHolder
                // keeps no references; the account number goes through TextFormatter.format, and
                // the status text follows active: true gives verified_bank_details, false gives
                // pending.
                View bankRow = bankDetailsViewHolder.itemView;
                ((AppCompatTextView) bankRow.findViewById(R.id.txtAccountHolderName)).setText(account.name);
                ((AppCompatTextView) bankRow.findViewById(R.id.txtAccountNumber)).setText(TextFormatter.format(account.account));
                ((AppCompatTextView) bankRow.findViewById(R.id.txtBankName)).setText(account.bankName);
                ((AppCompatTextView) bankRow.findViewById(R.id.txtIfscCode)).setText(account.ifsc);
                ((AppCompatTextView) bankRow.findViewById(R.id.txtAccountVerificationStatus)).setText(account.active ? R.string.verified_bank_details : R.string.pending);
                // A new listener is set on every bind and carries the account bound at that
                // moment, so a tap on the change button acts on the account the row currently
                // shows.
                bankRow.findViewById(R.id.btnChangeBank).setOnClickListener(new ScreenClickListener(13, account));
                return;
            default:
                WithdrawHistoryViewHolder withdrawHistoryViewHolder = (WithdrawHistoryViewHolder) holder;
                // Same pattern as mode 0 with WithdrawHistoryResponse.Item; fundId is turned into
                // text with String.valueOf, and createdAt is formatted by TextFormatter.dateTime.
                Object historyItem = this.items.get(position);
                Intrinsics.checkNotNullExpressionValue(historyItem, "get(...)");
                PanaGroupUtils.check(historyItem);
                WithdrawHistoryResponse.Item withdrawal = (WithdrawHistoryResponse.Item) historyItem;
                // The amount is shown with the currency sign joined in front by string
                // concatenation.
                View historyRow = withdrawHistoryViewHolder.itemView;
                ((AppCompatTextView) historyRow.findViewById(R.id.txtWithdrawAmt)).setText("\u20b9" + withdrawal.amount);
                ((AppCompatTextView) historyRow.findViewById(R.id.txtWithdrawDateTime)).setText(TextFormatter.dateTime(withdrawal.createdAt));
                ((AppCompatTextView) historyRow.findViewById(R.id.txtFundId)).setText(String.valueOf(withdrawal.fundId));
                ((AppCompatTextView) historyRow.findViewById(R.id.txtWithdrawMode)).setText(withdrawal.mode);
                ((AppCompatTextView) historyRow.findViewById(R.id.txtRequestType)).setText(withdrawal.requestType);
                ((AppCompatTextView) historyRow.findViewById(R.id.txtAccountHolderName)).setText(withdrawal.name);
                ((AppCompatTextView) historyRow.findViewById(R.id.txtAccountNumber)).setText(TextFormatter.format(withdrawal.account));
                ((AppCompatTextView) historyRow.findViewById(R.id.txtBankName)).setText(withdrawal.bankName);
                ((AppCompatTextView) historyRow.findViewById(R.id.txtIfscCode)).setText(withdrawal.ifsc);
                ((AppCompatTextView) historyRow.findViewById(R.id.txtWithdrawStatus)).setText(withdrawal.status);
                // Status is upper-cased so the match ignores case, and null becomes an empty
                // string so the equals calls cannot throw; "pending" gives the pending icon,
                // "Failed" or "rejected" the loss icon, and anything else, including null or an
                // empty status, the win icon.
                String status = withdrawal.status == null ? "" : withdrawal.status.toUpperCase();
                ((AppCompatImageView) historyRow.findViewById(R.id.imgWithdrawStatus)).setImageResource(
                        status.equals("PENDING") ? R.drawable.ic_status_pending
                                : status.equals("REJECTED") || status.equals("FAILED") ? R.drawable.ic_status_loss
                                : R.drawable.ic_status_win);
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(parent, "parent");
                View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bank_details, parent, false);
                // missingId follows the lookup in progress, so the throw below names the first
                // required child that is absent; a layout without btnChangeBank reports
                // btnChangeBank even if later IDs are also missing.
                int missingId = R.id.bankcardView;
                CardView bankCard = (CardView) ViewBindings.findChildViewById(root, R.id.bankcardView);
                if (bankCard != null) {
                    missingId = R.id.btnChangeBank;
                    AppCompatTextView changeBankButton = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.btnChangeBank);
                    if (changeBankButton != null) {
                        missingId = R.id.txtAccountHolderName;
                        AppCompatTextView accountHolderNameText = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.txtAccountHolderName);
                        if (accountHolderNameText != null) {
                            missingId = R.id.txtAccountNumber;
                            AppCompatTextView accountNumberText = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.txtAccountNumber);
                            if (accountNumberText != null) {
                                missingId = R.id.txtAccountVerificationStatus;
                                AppCompatTextView verificationStatusText = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.txtAccountVerificationStatus);
                                if (verificationStatusText != null) {
                                    missingId = R.id.txtBankName;
                                    AppCompatTextView bankNameText = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.txtBankName);
                                    if (bankNameText != null) {
                                        missingId = R.id.txtIfscCode;
                                        AppCompatTextView ifscCodeText = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.txtIfscCode);
                                        if (ifscCodeText != null) {
                                            // The found views are only checked, not stored; the
                                            // holder keeps the root cast to LinearLayoutCompat, so
                                            // the layout root must be that class even though a
                                            // CardView child is also required.
                                            return new BankDetailsViewHolder((LinearLayoutCompat) root);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // getResourceName converts the numeric ID in missingId into its resource name for
                // the exception message.
                String resourceName = root.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            default:
                Intrinsics.checkNotNullParameter(parent, "parent");
                View historyRoot = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_fund_withdraw_history, parent, false);
                // Seventeen children are required, one status icon, six row containers and ten
                // text views, checked in that order, with historyMissingId naming the one that
                // fails.
                int historyMissingId = R.id.imgWithdrawStatus;
                AppCompatImageView statusIcon = (AppCompatImageView) ViewBindings.findChildViewById(historyRoot, R.id.imgWithdrawStatus);
                if (statusIcon != null) {
                    historyMissingId = R.id.llAccountHolderName;
                    LinearLayoutCompat accountHolderNameRow = (LinearLayoutCompat) ViewBindings.findChildViewById(historyRoot, R.id.llAccountHolderName);
                    if (accountHolderNameRow != null) {
                        historyMissingId = R.id.llAccountNumber;
                        LinearLayoutCompat accountNumberRow = (LinearLayoutCompat) ViewBindings.findChildViewById(historyRoot, R.id.llAccountNumber);
                        if (accountNumberRow != null) {
                            historyMissingId = R.id.llBankName;
                            LinearLayoutCompat bankNameRow = (LinearLayoutCompat) ViewBindings.findChildViewById(historyRoot, R.id.llBankName);
                            if (bankNameRow != null) {
                                historyMissingId = R.id.llIfscCode;
                                LinearLayoutCompat ifscCodeRow = (LinearLayoutCompat) ViewBindings.findChildViewById(historyRoot, R.id.llIfscCode);
                                if (ifscCodeRow != null) {
                                    historyMissingId = R.id.llRequestType;
                                    LinearLayoutCompat requestTypeRow = (LinearLayoutCompat) ViewBindings.findChildViewById(historyRoot, R.id.llRequestType);
                                    if (requestTypeRow != null) {
                                        historyMissingId = R.id.llWithdrawMode;
                                        LinearLayoutCompat withdrawModeRow = (LinearLayoutCompat) ViewBindings.findChildViewById(historyRoot, R.id.llWithdrawMode);
                                        if (withdrawModeRow != null) {
                                            historyMissingId = R.id.txtAccountHolderName;
                                            AppCompatTextView accountHolderNameText = (AppCompatTextView) ViewBindings.findChildViewById(historyRoot, R.id.txtAccountHolderName);
                                            if (accountHolderNameText != null) {
                                                historyMissingId = R.id.txtAccountNumber;
                                                AppCompatTextView accountNumberText = (AppCompatTextView) ViewBindings.findChildViewById(historyRoot, R.id.txtAccountNumber);
                                                if (accountNumberText != null) {
                                                    historyMissingId = R.id.txtBankName;
                                                    AppCompatTextView bankNameText = (AppCompatTextView) ViewBindings.findChildViewById(historyRoot, R.id.txtBankName);
                                                    if (bankNameText != null) {
                                                        historyMissingId = R.id.txtFundId;
                                                        AppCompatTextView fundIdText = (AppCompatTextView) ViewBindings.findChildViewById(historyRoot, R.id.txtFundId);
                                                        if (fundIdText != null) {
                                                            historyMissingId = R.id.txtIfscCode;
                                                            AppCompatTextView ifscCodeText = (AppCompatTextView) ViewBindings.findChildViewById(historyRoot, R.id.txtIfscCode);
                                                            if (ifscCodeText != null) {
                                                                historyMissingId = R.id.txtRequestType;
                                                                AppCompatTextView requestTypeText = (AppCompatTextView) ViewBindings.findChildViewById(historyRoot, R.id.txtRequestType);
                                                                if (requestTypeText != null) {
                                                                    historyMissingId = R.id.txtWithdrawAmt;
                                                                    AppCompatTextView withdrawAmountText = (AppCompatTextView) ViewBindings.findChildViewById(historyRoot, R.id.txtWithdrawAmt);
                                                                    if (withdrawAmountText != null) {
                                                                        historyMissingId = R.id.txtWithdrawDateTime;
                                                                        AppCompatTextView withdrawDateTimeText = (AppCompatTextView) ViewBindings.findChildViewById(historyRoot, R.id.txtWithdrawDateTime);
                                                                        if (withdrawDateTimeText != null) {
                                                                            historyMissingId = R.id.txtWithdrawMode;
                                                                            AppCompatTextView withdrawModeText = (AppCompatTextView) ViewBindings.findChildViewById(historyRoot, R.id.txtWithdrawMode);
                                                                            if (withdrawModeText != null) {
                                                                                historyMissingId = R.id.txtWithdrawStatus;
                                                                                AppCompatTextView withdrawStatusText = (AppCompatTextView) ViewBindings.findChildViewById(historyRoot, R.id.txtWithdrawStatus);
                                                                                if (withdrawStatusText != null) {
                                                                                    // Only the root, cast to CardView, reaches the
                                                                                    // holder; onBindViewHolder finds the children again
                                                                                    // by ID.
                                                                                    return new WithdrawHistoryViewHolder((CardView) historyRoot);
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Same failure path as the bank layout: the resource name of the first missing
                // child goes into the message.
                String resourceName2 = historyRoot.getResources().getResourceName(historyMissingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName2));
        }
    }
}
