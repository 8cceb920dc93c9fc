/*
 * Click handler for the add-bid fragment that opens one of two dialogs, chosen by the action code
 * fixed at construction. Action 0 opens a game-type picker and shows or hides its open and close
 * choices from the fragment's market status text. Any other action opens a submit summary with the
 * wallet balance, the balance after deduction, the totals and the bid list; its cancel and submit
 * buttons are handled by AddBidDialogButtonListener. Both paths read fragment state at click time
 * and do nothing beyond logging when the fragment has no activity.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.ActivityRegisterBinding;
import app.auth.listeners.DialogDismissListener;
import app.ui.adapters.AddedBidAdapter;

import com.bririzo.com.R;
import com.bririzo.fragments.AddBidFragment;

import app.util.Logger;

import java.util.ArrayList;

public final class AddBidClickListener implements View.OnClickListener {
    /**
     * Selects the dialog: 0 for the game-type picker, every other value for the submit summary.
     */
    public final int action;
    public final AddBidFragment fragment;

    public AddBidClickListener(AddBidFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        final AddBidFragment fragment = this.fragment;
        switch (action) {
            case 0: {
                app.util.Intrinsics.checkNotNullParameter(fragment, "this$0");
                final String text = fragment.getResources().getString(R.string.select_game_type);
                app.util.Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
                Logger.log(fragment.logTag, text);
                // A fragment with no activity gets no dialog; the click only produces the log
                // entry above.
                final FragmentActivity activity = fragment.getActivity();
                if (activity != null) {
                    final Dialog dialog = new Dialog(activity);
                    dialog.setContentView(R.layout.custom_dialog_select_game_type);
                    // findViewById returns null for an id the layout lacks, which is why every
                    // later use of these views is guarded.
                    final View closeButton = (AppCompatImageView) dialog.findViewById(R.id.imgClose);
                    final AppCompatTextView openGameText = dialog.findViewById(R.id.txtOpenGame);
                    final AppCompatTextView closeGameText = dialog.findViewById(R.id.txtCloseGame);
                    final View divider = dialog.findViewById(R.id.viewDivider);
                    final String marketStatus = fragment.marketStatus;
                    // A status containing "Running now" keeps both choices: close and the divider
                    // are made visible, and the open choice keeps its layout visibility.
                    if (app.util.StringUtils.contains(marketStatus, "Running now")) {
                        if (closeGameText != null) {
                            closeGameText.setVisibility(View.VISIBLE);
                        }
                        if (divider != null) {
                            divider.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // "Running for Close" leaves only the close choice. A status containing
                        // neither phrase hides close and the divider and leaves only open; for
                        // example, a null or empty status ends up here.
                        Boolean runningForClose = app.util.StringUtils.contains(fragment.marketStatus, "Running for Close");
                        if (runningForClose) {
                            if (openGameText != null) {
                                openGameText.setVisibility(View.GONE);
                            }
                            if (divider != null) {
                                divider.setVisibility(View.GONE);
                            }
                            if (closeGameText != null) {
                                closeGameText.setVisibility(View.VISIBLE);
                            }
                        } else {
                            if (closeGameText != null) {
                                closeGameText.setVisibility(View.GONE);
                            }
                            if (divider != null) {
                                divider.setVisibility(View.GONE);
                            }
                        }
                    }
                    if (closeButton != null) {
                        closeButton.setOnClickListener(new DialogDismissListener(dialog, 1));
                    }
                    if (openGameText != null) {
                        final int openKind = 0;
                        // Open and close share one listener type and are told apart by the kind
                        // value, 0 or 1, passed with the dialog and the tapped view.
                        openGameText.setOnClickListener(new GameTypeClickListener(fragment, dialog, openGameText, openKind));
                    }
                    if (closeGameText != null) {
                        final int closeKind = 1;
                        closeGameText.setOnClickListener(new GameTypeClickListener(fragment, dialog, closeGameText, closeKind));
                    }
                    final Window window = dialog.getWindow();
                    if (window != null) {
                        // Color 0 is fully transparent, so the window adds no background of its
                        // own behind the dialog layout.
                        window.setBackgroundDrawable(new ColorDrawable(0));
                    }
                    dialog.show();
                }
                return;
            }
            default: {
                app.util.Intrinsics.checkNotNullParameter(fragment, "this$0");
                Logger.log(fragment.logTag, "Submit");
                // This is the fragment's own list, read at click time, and it is what the
                // summary's adapter displays.
                final ArrayList bids = fragment.bids;
                final FragmentActivity activity = fragment.getActivity();
                if (activity != null) {
                    final Dialog dialog = new Dialog(activity);
                    dialog.setContentView(R.layout.custom_dialog_bid_submit_summary);
                    final AppCompatTextView titleText = dialog.findViewById(R.id.txtBidTitle);
                    final AppCompatTextView totalBidText = dialog.findViewById(R.id.textViewTotalBid);
                    final AppCompatTextView bidAmountText = dialog.findViewById(R.id.textViewBidAmount);
                    final AppCompatTextView walletBalanceText = dialog.findViewById(R.id.textViewWalletBelence);
                    if (walletBalanceText != null) {
                        // The balance is shown as a rupee sign followed by the raw double text;
                        // for example, 500.0 appears as ₹500.0.
                        walletBalanceText.setText("₹".concat(String.valueOf(fragment.walletBalance)));
                    }
                    final AppCompatTextView balanceAfterText = dialog.findViewById(R.id.textViewBelenceAfterDeduction);
                    final ActivityRegisterBinding binding = fragment.binding;
                    // The binding must be assigned before the summary opens; otherwise an
                    // uninitialized-property exception is thrown.
                    if (binding == null) {
                        app.util.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The amount on screen is parsed as a double and subtracted from the wallet
                    // balance; for example, 500.0 minus "120" gives 380.0. Text that does not
                    // parse throws NumberFormatException.
                    final double balanceAfter = fragment.walletBalance - Double.parseDouble(((AppCompatTextView) binding.bidAmountView).getText().toString());
                    if (balanceAfterText != null) {
                        balanceAfterText.setText("₹".concat(String.valueOf(balanceAfter)));
                    }
                    if (titleText != null) {
                        titleText.setText(fragment.marketName);
                    }
                    if (totalBidText != null) {
                        final ActivityRegisterBinding binding2 = fragment.binding;
                        if (binding2 == null) {
                            app.util.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        totalBidText.setText(((AppCompatTextView) binding2.totalBidView).getText().toString());
                    }
                    if (bidAmountText != null) {
                        final ActivityRegisterBinding binding3 = fragment.binding;
                        if (binding3 == null) {
                            app.util.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        bidAmountText.setText(((AppCompatTextView) binding3.bidAmountView).getText().toString());
                    }
                    final AppCompatButton submitButton = dialog.findViewById(R.id.btnSubmit);
                    final AppCompatButton cancelButton = dialog.findViewById(R.id.btnCancel);
                    final Context context = fragment.requireContext();
                    final AddedBidAdapter addedBidAdapter = new AddedBidAdapter(context, fragment.gameMode, fragment, 1);
                    final RecyclerView recyclerView = dialog.findViewById(R.id.recyclerViewBidsDialog);
                    final DisplayMetrics displayMetrics = fragment.requireContext().getResources().getDisplayMetrics();
                    // The list gets 30 percent of the screen height and the full screen width; on
                    // a 2000-pixel-tall screen that is 600 pixels.
                    final int height = (int) (0.3 * displayMetrics.heightPixels);
                    final int width = displayMetrics.widthPixels;
                    recyclerView.getLayoutParams().height = height;
                    recyclerView.getLayoutParams().width = width;
                    final Context layoutContext = fragment.requireContext();
                    recyclerView.setLayoutManager(new LinearLayoutManager(layoutContext));
                    recyclerView.setAdapter(addedBidAdapter);
                    // The adapter receives the current bids only after it is attached to the list.
                    addedBidAdapter.replaceItems(bids);
                    if (cancelButton != null) {
                        // Cancel uses action 0 and submit uses action 1 of
                        // AddBidDialogButtonListener; both get this dialog so they can dismiss it.
                        cancelButton.setOnClickListener(new AddBidDialogButtonListener(fragment, dialog, 0));
                    }
                    if (submitButton != null) {
                        submitButton.setOnClickListener(new AddBidDialogButtonListener(fragment, dialog, 1));
                    }
                    final Window window = dialog.getWindow();
                    if (window != null) {
                        window.setBackgroundDrawable(new ColorDrawable(0));
                    }
                    dialog.show();
                }
                return;
            }
        }
    }
}
