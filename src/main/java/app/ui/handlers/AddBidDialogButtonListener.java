/*
 * Handles the cancel and submit buttons of the bid summary dialog. Cancel logs and dismisses.
 * Submit dismisses the summary and compares the wallet balance with the entered total; a shortfall
 * opens an insufficient-balance dialog. Otherwise, when bidding is active for the user and the
 * device is online, each BidItem becomes a Bid with a shared session label, the game mode is
 * mapped to the name sent in the request, and HomeViewModel.placeBid receives a BidPlaceRequest.
 * If bidding is inactive or the device is offline, a toast appears instead.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;

import app.core.ActivityRegisterBinding;
import app.auth.listeners.DialogDismissListener;
import app.request.Bid;
import app.request.BidPlaceRequest;

import app.databinding.AddBidBinding;

import com.bririzo.com.R;
import com.bririzo.fragments.AddBidFragment;
import com.bririzo.viewmodel.HomeViewModel;

import app.util.Logger;
import bids.BidItem;
import app.widget.ToastUtils;

import java.util.ArrayList;

public final class AddBidDialogButtonListener implements View.OnClickListener {
    /**
     * 0 means cancel; any other value means submit.
     */
    public final int action;
    public final AddBidFragment fragment;
    public final Dialog dialog;

    public AddBidDialogButtonListener(AddBidFragment fragment, Dialog dialog, int action) {
        this.action = action;
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        Dialog dialog = this.dialog;
        AddBidFragment fragment = this.fragment;
        switch (action) {
            case 0: {
                app.util.Intrinsics.checkNotNullParameter(fragment, "this$0");
                app.util.Intrinsics.checkNotNullParameter(dialog, "$dialog");
                String text = fragment.getResources().getString(R.string.cancel);
                app.util.Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
                Logger.log(fragment.logTag, text);
                dialog.dismiss();
                return;
            }
            default: {
                app.util.Intrinsics.checkNotNullParameter(fragment, "this$0");
                app.util.Intrinsics.checkNotNullParameter(dialog, "$dialog");
                String text = fragment.getResources().getString(R.string.submit);
                app.util.Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
                Logger.log(fragment.logTag, text);
                // The summary closes before any check, so every outcome below starts with that
                // dialog already gone.
                dialog.dismiss();
                ActivityRegisterBinding binding = fragment.binding;
                if (binding == null) {
                    app.util.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                double walletBalance = fragment.walletBalance;
                // The total is parsed as an int here, whereas the summary parsed it as a double,
                // so text like "120.5" throws NumberFormatException. A balance of 100.0 against
                // "120" takes the insufficient-balance branch; an equal amount proceeds.
                if (walletBalance < (double) Integer.parseInt(((AppCompatTextView) binding.bidAmountView).getText().toString())) {
                    FragmentActivity activity = fragment.getActivity();
                    // With no activity, nothing is shown and the submit ends silently.
                    if (activity != null) {
                        final Dialog balanceDialog = new Dialog(activity);
                        balanceDialog.setContentView(R.layout.custom_dialog_insufficient_belence);
                        AppCompatButton okButton = balanceDialog.findViewById(R.id.btnOk);
                        if (okButton != null) {
                            okButton.setOnClickListener(new DialogDismissListener(balanceDialog, 2));
                        }

                        Window window = balanceDialog.getWindow();
                        if (window != null) {
                            window.setBackgroundDrawable(new ColorDrawable(0));
                        }

                        balanceDialog.show();
                    }
                } else {
                    ArrayList bidList = new ArrayList();
                    Context context;
                    String message;
                    // Only the exact string "1" enables bidding; any other value leads to the "not
                    // active" toast.
                    if (app.util.Intrinsics.areEqual(fragment.bidActive, "1")) {
                        String session;
                        // The request's mode starts as the fragment's mode and is rewritten only
                        // for ODD_EVEN, which is sent as SINGLE_DIGIT.
                        String requestGameMode = fragment.gameMode;
                        // The three sangam modes and DOUBLE_DIGIT get a fixed session label.
                        // ODD_EVEN and every other mode take the label from the option text
                        // currently selected in the game-type layout.
                        if (app.util.Intrinsics.areEqual(fragment.gameMode, "HALF_SANGAM_A")) {
                            session = "HALF_A";
                        } else if (app.util.Intrinsics.areEqual(fragment.gameMode, "HALF_SANGAM_B")) {
                            session = "HALF_B";
                        } else if (app.util.Intrinsics.areEqual(fragment.gameMode, "FULL_SANGAM")) {
                            session = "FULL";
                        } else if (app.util.Intrinsics.areEqual(fragment.gameMode, "ODD_EVEN")) {
                            requestGameMode = "SINGLE_DIGIT";
                            binding = fragment.binding;
                            if (binding == null) {
                                app.util.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            AddBidBinding addBidBinding = (AddBidBinding) binding.gameTypeLayout;
                            session = addBidBinding.selectedOptionText.getText().toString();
                        } else if (app.util.Intrinsics.areEqual(fragment.gameMode, "DOUBLE_DIGIT")) {
                            session = "DOUBLE";
                        } else {
                            binding = fragment.binding;
                            if (binding == null) {
                                app.util.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            AddBidBinding addBidBinding2 = (AddBidBinding) binding.gameTypeLayout;
                            session = addBidBinding2.selectedOptionText.getText().toString();
                        }

                        // Connectivity is checked before any bid is built, so an offline submit
                        // sends nothing and falls through to the toast.
                        if (Logger.isInternetAvailable(fragment.requireContext())) {
                            ArrayList bids = fragment.bids;
                            // An empty bid list is not rejected; the request is still sent with no
                            // Bid entries.
                            if (!bids.isEmpty()) {
                                int i = 0;

                                // Bids are built in list order, one per BidItem, and all share the
                                // session chosen above.
                                for (int size = bids.size(); i < size; ++i) {
                                    BidItem item = (BidItem) bids.get(i);
                                    Bid bid;
                                    String value;
                                    int digit;
                                    String gameMode = fragment.gameMode;
                                    // The sangam modes send each item's sangamNumber as the value,
                                    // and every other mode sends its number; points always fill
                                    // the first argument. For example, a FULL_SANGAM item worth 50
                                    // points becomes a Bid of 50, its sangam number and "FULL".
                                    switch (gameMode) {
                                        case "HALF_SANGAM_A":
                                            value = item.sangamNumber.toString();
                                            digit = item.points;
                                            bid = new Bid(digit, value, session);
                                            break;
                                        case "HALF_SANGAM_B":
                                            value = item.sangamNumber.toString();
                                            digit = item.points;
                                            bid = new Bid(digit, value, session);
                                            break;
                                        case "FULL_SANGAM":
                                            value = item.sangamNumber.toString();
                                            digit = item.points;
                                            bid = new Bid(digit, value, session);
                                            break;

                                        default:
                                            value = item.number.toString();
                                            digit = item.points;
                                            bid = new Bid(digit, value, session);
                                            break;
                                    }

                                    bidList.add(bid);
                                }
                            }

                            HomeViewModel viewModel;
                            FragmentActivity activity;
                            String gameMode;
                            int marketId;
                            int totalBidAmount;

                            // SP_MOTOR and PANEL_GROUP are sent as SINGLE_PANA, DP_MOTOR as
                            // DOUBLE_PANA, and every other mode as requestGameMode. For example,
                            // PANEL_GROUP with three items produces a SINGLE_PANA request carrying
                            // three bids.
                            if (!app.util.Intrinsics.areEqual(fragment.gameMode, "SP_MOTOR") && !app.util.Intrinsics.areEqual(fragment.gameMode, "PANEL_GROUP")) {
                                if (app.util.Intrinsics.areEqual(fragment.gameMode, "DP_MOTOR")) {
                                    viewModel = fragment.homeViewModel;
                                    if (viewModel == null) {
                                        app.util.Intrinsics.throwUninitializedPropertyAccessException("homeViewModel");
                                        throw null;
                                    }

                                    activity = fragment.requireActivity();
                                    gameMode = "DOUBLE_PANA";
                                    marketId = fragment.marketId;
                                    binding = fragment.binding;
                                    if (binding == null) {
                                        app.util.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }

                                    // The total is parsed again from the screen at send time, with
                                    // the same integer format rule as the balance check.
                                    totalBidAmount = Integer.parseInt(((AppCompatTextView) binding.bidAmountView).getText().toString());
                                    String userId = fragment.userId;
                                    // Each placeBid branch returns at once, so the toast at the
                                    // end is reached only from the offline and inactive paths.
                                    viewModel.placeBid(activity, new BidPlaceRequest(bidList, gameMode, marketId, totalBidAmount, userId));
                                    return;
                                }

                                viewModel = fragment.homeViewModel;
                                if (viewModel == null) {
                                    app.util.Intrinsics.throwUninitializedPropertyAccessException("homeViewModel");
                                    throw null;
                                }

                                activity = fragment.requireActivity();
                                gameMode = requestGameMode;
                                marketId = fragment.marketId;
                                binding = fragment.binding;
                                if (binding == null) {
                                    app.util.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }

                                totalBidAmount = Integer.parseInt(((AppCompatTextView) binding.bidAmountView).getText().toString());
                                String userId = fragment.userId;
                                viewModel.placeBid(activity, new BidPlaceRequest(bidList, gameMode, marketId, totalBidAmount, userId));
                                return;
                            }

                            viewModel = fragment.homeViewModel;
                            if (viewModel == null) {
                                app.util.Intrinsics.throwUninitializedPropertyAccessException("homeViewModel");
                                throw null;
                            }

                            activity = fragment.requireActivity();
                            gameMode = "SINGLE_PANA";
                            marketId = fragment.marketId;
                            binding = fragment.binding;
                            if (binding == null) {
                                app.util.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }

                            totalBidAmount = Integer.parseInt(((AppCompatTextView) binding.bidAmountView).getText().toString());
                            String userId = fragment.userId;
                            viewModel.placeBid(activity, new BidPlaceRequest(bidList, gameMode, marketId, totalBidAmount, userId));
                            return;
                        }

                        // Reached only when the device reports no internet connection.
                        context = fragment.requireContext();
                        message = "Internet is not connected. Please check your connection and try again.";
                    } else {
                        context = fragment.requireContext();
                        message = "Bid placing is not active for user.";
                    }
                    // One toast covers both failure reasons; the message was picked in the branch
                    // above.
                    ToastUtils.show(context, message);
                }
                return;
            }
        }
    }
}
