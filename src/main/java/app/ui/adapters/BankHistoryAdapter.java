/*
 * Shows bank-detail change records as cards in a RecyclerView. onCreateViewHolder inflates the
 * card layout, looks up its ten child views and packs them into a PassbookBinding tagged 4 inside
 * a BindingCardViewHolder. onBindViewHolder casts each item to BankChangesHistoryResponse.Data and
 * fills in the date, account number, holder name, bank name and IFSC views, plus a status line
 * that depends on whether the record is active. Every card gets a click listener that passes its
 * record to one shared handler, BankHistoryItemClickHandler.INSTANCE, and any failure while
 * binding is rethrown unchanged.
 */
package app.ui.adapters;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.example.bidmanagement.api.response.BankChangesHistoryResponse;
import com.bririzo.com.R;

import app.auth.listeners.ActionClickListener;
import app.util.Logger;
import app.passbook.PassbookBinding;
import app.text.TextFormatter;
import app.ui.handlers.BankHistoryItemClickHandler;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class BankHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The caller's list is kept by reference, not copied, so getItemCount and onBindViewHolder see
     * any later changes to it; every element must be a BankChangesHistoryResponse.Data, or binding
     * fails with a ClassCastException.
     */
    public final ArrayList items;
    /**
     * Always BankHistoryItemClickHandler.INSTANCE, because the constructor takes no handler; each
     * bound card wraps it, together with that row's data, in an ActionClickListener.
     */
    public final Function1 onItemClick;

    public BankHistoryAdapter(ArrayList items) {
        BankHistoryItemClickHandler bankHistoryItemClickHandler = BankHistoryItemClickHandler.INSTANCE;
        app.util.Intrinsics.checkNotNullParameter(items, "items");
        this.items = items;
        this.onItemClick = bankHistoryItemClickHandler;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        app.util.Intrinsics.checkNotNullParameter(recyclerView, "parent");
        // attachToRoot is false because RecyclerView adds the row itself; passing the parent still
        // gives the inflated root its layout parameters.
        View view = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_bank_changes_history, recyclerView, false);
        // missingId is set to each id just before that id is looked up, so when any lookup returns
        // null the code drops out of the nested ifs with missingId naming the first absent view;
        // for example, if txtBankName is missing, the error names R.id.txtBankName.
        int missingId = R.id.llAccountHolderName;
        LinearLayoutCompat llAccountHolderName = (LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.llAccountHolderName);
        if (llAccountHolderName != null) {
            missingId = R.id.llAccountNumber;
            LinearLayoutCompat llAccountNumber = (LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.llAccountNumber);
            if (llAccountNumber != null) {
                missingId = R.id.llBankName;
                LinearLayoutCompat llBankName = (LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.llBankName);
                if (llBankName != null) {
                    missingId = R.id.llIfscCode;
                    LinearLayoutCompat llIfscCode = (LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.llIfscCode);
                    if (llIfscCode != null) {
                        missingId = R.id.txtAccountHolderName;
                        AppCompatTextView txtAccountHolderName = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.txtAccountHolderName);
                        if (txtAccountHolderName != null) {
                            missingId = R.id.txtAccountNumber;
                            AppCompatTextView txtAccountNumber = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.txtAccountNumber);
                            if (txtAccountNumber != null) {
                                missingId = R.id.txtBankName;
                                AppCompatTextView txtBankName = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.txtBankName);
                                if (txtBankName != null) {
                                    missingId = R.id.txtDepositDateTime;
                                    AppCompatTextView txtDepositDateTime = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.txtDepositDateTime);
                                    if (txtDepositDateTime != null) {
                                        missingId = R.id.txtDepositStatus;
                                        AppCompatTextView txtDepositStatus = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.txtDepositStatus);
                                        if (txtDepositStatus != null) {
                                            missingId = R.id.txtIfscCode;
                                            AppCompatTextView txtIfscCode = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.txtIfscCode);
                                            if (txtIfscCode != null) {
                                                // The root is cast to CardView, so the layout's top
                                                // element must be one; the trailing 4 becomes the
                                                // binding's type, which onBindViewHolder switches
                                                // on.
                                                PassbookBinding passbookBinding = new PassbookBinding((CardView) view, llAccountHolderName, llAccountNumber, llBankName, llIfscCode, txtAccountHolderName, txtAccountNumber, txtBankName, txtDepositDateTime, txtDepositStatus, txtIfscCode, 4);
                                                return new BindingCardViewHolder(passbookBinding);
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
        // Reached only after a lookup failed; the id is turned into its resource name so the
        // exception says which view the layout lacks.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        try {
            // onCreateViewHolder only ever builds BindingCardViewHolder, so this cast holds for
            // every holder this adapter created.
            BindingCardViewHolder holder = (BindingCardViewHolder) viewHolder;
            Object item = this.items.get(position);
            app.util.Intrinsics.checkNotNullExpressionValue(item, "get(...)");
            BankChangesHistoryResponse.Data data = (BankChangesHistoryResponse.Data) item;
            Function1 onItemClick = this.onItemClick;
            // The row's own context resolves the tick drawable, the verified text and the colours
            // used below.
            Context context = holder.itemView.getContext();
            app.util.Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            app.util.Intrinsics.checkNotNullParameter(onItemClick, "onItemClick");
            TextView dateView = (AppCompatTextView) holder.binding.txtDepositDateTime;
            // Read only for its class-initialisation side effect
            Dialog ignoredDialog = Logger.dialog;
            // createdAt must be non-null; it is checked under the name "dateTime" before it is
            // formatted.
            String createdAt = data.getCreatedAt();
            app.util.Intrinsics.checkNotNullParameter(createdAt, "dateTime");
            // ISO-8601 with an optional fraction and zone, shown in local time on a 12-hour clock.
            String formatted = TextFormatter.dateTime(createdAt);
            app.util.Intrinsics.checkNotNullExpressionValue(formatted, "format(...)");
            // Only the date goes through TextFormatter.dateTime; the account number, holder name
            // and IFSC set next pass through TextFormatter.format, while the bank name is set
            // exactly as returned.
            dateView.setText(formatted);
            ((AppCompatTextView) holder.binding.txtAccountNumber).setText(TextFormatter.format(data.getAccount()));
            ((AppCompatTextView) holder.binding.txtAccountHolderName).setText(TextFormatter.format(data.getName()));
            ((AppCompatTextView) holder.binding.txtBankName).setText(data.getBankName());
            ((AppCompatTextView) holder.binding.txtIfscCode).setText(TextFormatter.format(data.getIfsc()));
            // Active records show the tick icon, verified text and green colour; the others none of
            // them (rows are recycled).
            if (data.getActive()) {
                Drawable drawable = ContextCompat.getDrawable(context, R.drawable.ic_history_tick);
                ((AppCompatTextView) holder.binding.txtDepositStatus).setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);
                ((AppCompatTextView) holder.binding.txtDepositStatus).setText(context.getResources().getString(R.string.verified_bank_details));
                ((AppCompatTextView) holder.binding.txtDepositStatus).setTextColor(ContextCompat.getColor(context, R.color.success_green));
            } else {
                ((AppCompatTextView) holder.binding.txtDepositStatus).setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
                ((AppCompatTextView) holder.binding.txtDepositStatus).setText("");
                ((AppCompatTextView) holder.binding.txtDepositStatus).setTextColor(((AppCompatTextView) holder.binding.txtAccountNumber).getCurrentTextColor());
            }
            PassbookBinding binding = holder.binding;
            View root;
            // Both branches take the same CardView root, so for the type 4 set in
            // onCreateViewHolder, and for any other value, the click target is the whole card.
            switch (binding.type) {
                case 4:
                    root = (CardView) binding.root;
                    break;
                default:
                    root = (CardView) binding.root;
                    break;
            }
            // Setting the listener on every bind replaces the one left by a recycled card, so a
            // click reports the record now shown; the 4 is handed to ActionClickListener as given.
            root.setOnClickListener(new ActionClickListener(onItemClick, 4, data));
        } catch (Throwable throwable) {
            // sneakyThrow never returns; writing it after throw tells the compiler this path ends,
            // and the caught throwable, checked or not, reaches RecyclerView as is rather than
            // wrapped.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable (such as the checked ParseException) unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown; because T is
        // inferred as an unchecked type at the call site, callers need no throws clause.
        throw (T) thrown;
    }
}
