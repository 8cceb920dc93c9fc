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
                final int defaultIndex = AddBidFragment.defaultIndex;
                app.util.Intrinsics.checkNotNullParameter(fragment, "this$0");
                final Dialog loggerDialog = Logger.dialog;
                final String text = fragment.getResources().getString(R.string.select_game_type);
                app.util.Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
                Logger.log(fragment.logTag, text);
                final FragmentActivity activity = fragment.getActivity();
                if (activity != null) {
                    final Dialog dialog = new Dialog((Context) activity);
                    dialog.setContentView(R.layout.custom_dialog_select_game_type);
                    final View view2 = (AppCompatImageView) dialog.findViewById(R.id.imgClose);
                    final AppCompatTextView textView = dialog.findViewById(R.id.txtOpenGame);
                    final AppCompatTextView textView2 = dialog.findViewById(R.id.txtCloseGame);
                    final View view3 = dialog.findViewById(R.id.viewDivider);
                    final String string = fragment.marketStatus;
                    if (app.util.StringUtils.contains(string, "Running now")) {
                        if (textView2 != null) {
                            textView2.setVisibility(0);
                        }
                        if (view3 != null) {
                            view3.setVisibility(0);
                        }
                    } else {
                        Boolean boolean1 = app.util.StringUtils.contains(fragment.marketStatus, "Running for Close");
                        if (boolean1) {
                            if (textView != null) {
                                textView.setVisibility(8);
                            }
                            if (view3 != null) {
                                view3.setVisibility(8);
                            }
                            if (textView2 != null) {
                                textView2.setVisibility(0);
                            }
                        } else {
                            if (textView2 != null) {
                                textView2.setVisibility(8);
                            }
                            if (view3 != null) {
                                view3.setVisibility(8);
                            }
                        }
                    }
                    if (view2 != null) {
                        view2.setOnClickListener(new DialogDismissListener(dialog, 1));
                    }
                    if (textView != null) {
                        final int defaultIndex2 = 0;
                        textView.setOnClickListener(new GameTypeClickListener(fragment, dialog, textView, defaultIndex2));
                    }
                    if (textView2 != null) {
                        final int defaultIndex3 = 1;
                        textView2.setOnClickListener(new GameTypeClickListener(fragment, dialog, textView2, defaultIndex3));
                    }
                    final Window window = dialog.getWindow();
                    if (window != null) {
                        window.setBackgroundDrawable(new ColorDrawable(0));
                    }
                    dialog.show();
                }
                return;
            }
            default: {
                final int defaultIndex = AddBidFragment.defaultIndex;
                app.util.Intrinsics.checkNotNullParameter(fragment, "this$0");
                final Dialog loggerDialog = Logger.dialog;
                Logger.log(fragment.logTag, "Submit");
                final ArrayList bids = fragment.bids;
                final FragmentActivity activity = fragment.getActivity();
                if (activity != null) {
                    final Dialog dialog = new Dialog((Context) activity);
                    dialog.setContentView(R.layout.custom_dialog_bid_submit_summary);
                    final AppCompatTextView textView = dialog.findViewById(R.id.txtBidTitle);
                    final AppCompatTextView textView2 = dialog.findViewById(R.id.textViewTotalBid);
                    final AppCompatTextView textView3 = dialog.findViewById(R.id.textViewBidAmount);
                    final AppCompatTextView textView4 = dialog.findViewById(R.id.textViewWalletBelence);
                    if (textView4 != null) {
                        textView4.setText("₹".concat(String.valueOf(fragment.walletBalance)));
                    }
                    final AppCompatTextView textView5 = dialog.findViewById(R.id.textViewBelenceAfterDeduction);
                    final ActivityRegisterBinding binding = fragment.binding;
                    if (binding == null) {
                        app.util.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    final double balanceAfter = fragment.walletBalance - Double.parseDouble(((AppCompatTextView) binding.bidAmountView).getText().toString());
                    if (textView5 != null) {
                        textView5.setText("₹".concat(String.valueOf(balanceAfter)));
                    }
                    if (textView != null) {
                        textView.setText(fragment.marketName);
                    }
                    if (textView2 != null) {
                        final ActivityRegisterBinding binding2 = fragment.binding;
                        if (binding2 == null) {
                            app.util.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        textView2.setText(((AppCompatTextView) binding2.totalBidView).getText().toString());
                    }
                    if (textView3 != null) {
                        final ActivityRegisterBinding binding3 = fragment.binding;
                        if (binding3 == null) {
                            app.util.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        textView3.setText(((AppCompatTextView) binding3.bidAmountView).getText().toString());
                    }
                    final AppCompatButton appCompatButton = dialog.findViewById(R.id.btnSubmit);
                    final AppCompatButton appCompatButton2 = dialog.findViewById(R.id.btnCancel);
                    final Context context = fragment.requireContext();
                    final AddedBidAdapter addedBidAdapter = new AddedBidAdapter(context, fragment.gameMode, fragment, 1);
                    final RecyclerView recyclerView = dialog.findViewById(R.id.recyclerViewBidsDialog);
                    final DisplayMetrics displayMetrics = fragment.requireContext().getResources().getDisplayMetrics();
                    final int height = (int) (0.3 * displayMetrics.heightPixels);
                    final int width = displayMetrics.widthPixels;
                    recyclerView.getLayoutParams().height = height;
                    recyclerView.getLayoutParams().width = width;
                    final Context layoutContext = fragment.requireContext();
                    recyclerView.setLayoutManager(new LinearLayoutManager(layoutContext));
                    recyclerView.setAdapter(addedBidAdapter);
                    addedBidAdapter.replaceItems(bids);
                    if (appCompatButton2 != null) {
                        appCompatButton2.setOnClickListener(new AddBidDialogButtonListener(fragment, dialog, 0));
                    }
                    if (appCompatButton != null) {
                        appCompatButton.setOnClickListener(new AddBidDialogButtonListener(fragment, dialog, 1));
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
