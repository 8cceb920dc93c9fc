/*
 * Shows the wallet withdrawal screen. onCreateView inflates the layout, checks that each required
 * view exists and wraps them in an ActivityRegisterBinding. onViewCreated fills in the WhatsApp
 * number and withdraw rules from a stored JSON string, the formatted mobile number from TimeUtils
 * and the balance from the hosting DashboardActivity. It then registers a local broadcast
 * receiver, wires three click listeners, a global layout listener and an observer coroutine, and
 * shows a rules dialog. onDestroy unregisters that receiver and restores the activity's
 * coordinator layout unless AddFundFragment's static isRedirecting flag is set. Any throwable
 * inside onViewCreated leaves unchanged through rethrow.
 */
package com.bririzo.fragments;

import app.util.Intrinsics;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.auth.listeners.DialogDismissListener;
import app.core.ActivityRegisterBinding;
import app.ui.handlers.ScrollOnLayoutListener;
import app.ui.handlers.WithdrawFundClickListener;
import app.ui.handlers.WithdrawFundObserveLambda;

import com.bririzo.activity.DashboardActivity;
import com.bririzo.viewmodel.WithdrawFundViewModel;

import app.receivers.DownloadCompleteReceiver;


import app.util.Logger;

import logger.core.PhoneFormatter;

import org.json.JSONObject;

import app.ui.navigation.FragmentNavigation;

import androidx.viewbinding.ViewBindings;

import utils.TimeUtils;

public final class WithdrawFundFragment extends Fragment {
    /**
     * Created and registered in onViewCreated and unregistered in onDestroy; onDestroy throws if
     * it is still null.
     */
    public BroadcastReceiver walletReceiver;
    /**
     * Set in onCreateView; onViewCreated checks it before each use and throws an
     * uninitialized-property exception naming binding if it is null.
     */
    public ActivityRegisterBinding binding;

    public WithdrawFundFragment() {
    }

    /**
     * Fetched with the activity as owner, so the same instance is shared with anything else using
     * that activity scope.
     */
    public WithdrawFundViewModel viewModel;
    public static final int DEFAULT_INDEX = 0;
    public static final int CLASS_INIT = 0;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(com.bririzo.com.R.layout.fragment_withdraw_fund, container, false);
        // id tracks the lookup in progress so the throw below names the first missing view; for
        // example, if every view up to txtMobileNumber is found but txtUserName is not, id is
        // R.id.txtUserName when the nested ifs fall through.
        int id = com.bririzo.com.R.id.btnSendRequest;
        AppCompatButton btn = (AppCompatButton) ViewBindings.findChildViewById(view, com.bririzo.com.R.id.btnSendRequest);
        if (btn != null) {
            id = com.bririzo.com.R.id.dummyView;
            View dummyView = ViewBindings.findChildViewById(view, com.bririzo.com.R.id.dummyView);
            if (dummyView != null) {
                id = com.bririzo.com.R.id.edtWalletWithdrawAmt;
                AppCompatEditText etAmount = (AppCompatEditText) ViewBindings.findChildViewById(view, com.bririzo.com.R.id.edtWalletWithdrawAmt);
                if (etAmount != null) {
                    id = com.bririzo.com.R.id.imgUser;
                    AppCompatImageView imgUser = (AppCompatImageView) ViewBindings.findChildViewById(view, com.bririzo.com.R.id.imgUser);
                    if (imgUser != null) {
                        id = com.bririzo.com.R.id.imgWhatsapp;
                        AppCompatImageView imgWhatsApp = (AppCompatImageView) ViewBindings.findChildViewById(view, com.bririzo.com.R.id.imgWhatsapp);
                        if (imgWhatsApp != null) {
                            id = com.bririzo.com.R.id.llTop;
                            LinearLayoutCompat llInfo = (LinearLayoutCompat) ViewBindings.findChildViewById(view, com.bririzo.com.R.id.llTop);
                            if (llInfo != null) {
                                // The inflated root must be a RelativeLayout; it goes to the
                                // binding twice, once as its root and once as rlMain.
                                RelativeLayout rlMain = (RelativeLayout) view;
                                id = com.bririzo.com.R.id.scrollView;
                                NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(view, com.bririzo.com.R.id.scrollView);
                                if (scrollView != null) {
                                    id = com.bririzo.com.R.id.txtMobileNumber;
                                    AppCompatTextView txtMobileNumber = (AppCompatTextView) ViewBindings.findChildViewById(view, com.bririzo.com.R.id.txtMobileNumber);
                                    if (txtMobileNumber != null) {
                                        id = com.bririzo.com.R.id.txtUserName;
                                        AppCompatTextView txtUserName = (AppCompatTextView) ViewBindings.findChildViewById(view, com.bririzo.com.R.id.txtUserName);
                                        if (txtUserName != null) {
                                            id = com.bririzo.com.R.id.txtWalletAmount;
                                            AppCompatTextView txtWalamount = (AppCompatTextView) ViewBindings.findChildViewById(view, com.bririzo.com.R.id.txtWalletAmount);
                                            if (txtWalamount != null) {
                                                id = com.bririzo.com.R.id.txtWhatsappNumber;
                                                AppCompatTextView txtWhatsappNo = (AppCompatTextView) ViewBindings.findChildViewById(view, com.bririzo.com.R.id.txtWhatsappNumber);
                                                if (txtWhatsappNo != null) {
                                                    this.binding = new ActivityRegisterBinding(rlMain, btn, dummyView, etAmount, imgUser, imgWhatsApp, llInfo, rlMain, scrollView, txtMobileNumber, txtUserName, txtWalamount, txtWhatsappNo, 2);
                                                    Intrinsics.checkNotNullExpressionValue(rlMain, "getRoot(...)");
                                                    return rlMain;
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

        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        Logger.log("WithdrawFundFragment", "onDestroy");
        // isRedirecting is a static flag on AddFundFragment; a set flag is reset to false here and
        // the coordinator layout stays hidden, otherwise it is shown again.
        if (AddFundFragment.isRedirecting) {
            AddFundFragment.isRedirecting = false;
        } else {
            this.setChromeHidden(false);
        }

        // unregisters the wallet receiver from the local broadcast manager
        BroadcastReceiver receiver = this.walletReceiver;

        // Null only when onViewCreated failed before creating the receiver; this then throws an
        // uninitialized-property exception naming broadcastReceiver, after super.onDestroy and the
        // chrome step have already run.
        if (receiver == null) {
            Intrinsics.throwUninitializedPropertyAccessException("broadcastReceiver");
        } else {
            LocalBroadcastManager.getInstance(this.requireContext()).unregisterReceiver(receiver);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // The whole body is wrapped so that the checked JSONException the JSONObject constructor
        // can throw propagates from an override that declares no exceptions.
        try {
            Intrinsics.checkNotNullParameter(view, "view");
            Logger.log("WithdrawFundFragment", "");
            this.viewModel = (WithdrawFundViewModel) (new ViewModelProvider(this.requireActivity())).get(WithdrawFundViewModel.class);
            this.setChromeHidden(true);
            // the app settings stored by the home screen
            String json = FragmentNavigation.loadJsonString("");
            // A null or empty string becomes "{}", so optString gives an empty string for each
            // key; with no stored JSON, both the WhatsApp number text and the rules text are
            // empty.
            JSONObject jsonObject = new JSONObject(json == null || json.isEmpty() ? "{}" : json);
            ActivityRegisterBinding currentBinding = this.binding;

            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            ((AppCompatTextView) currentBinding.txtWhatsappNumber).setText(jsonObject.optString("whatsappNumber"));
            currentBinding = this.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            TextView txtMobile = (AppCompatTextView) currentBinding.txtMobileNumber;
            TimeUtils.init(this.requireContext());
            // checkNotNull throws if no mobile number has been stored.
            String mobileNumber = TimeUtils.getString("mobileNumber");
            Intrinsics.checkNotNull(mobileNumber);
            CharSequence formatedMobileNumber = PhoneFormatter.format(mobileNumber);
            txtMobile.setText(formatedMobileNumber);
            currentBinding = this.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            // The host must be DashboardActivity or the cast throws; a null balance shows as the
            // rupee sign followed by 0.0, and any other value is appended through its toString.
            Object balance = ((DashboardActivity) this.requireActivity()).walletBalance;
            ((AppCompatTextView) currentBinding.txtWalletAmount).setText("\u20b9" + (balance != null ? balance : 0.0));
            if (this.walletReceiver != null) LocalBroadcastManager.getInstance(this.requireContext()).unregisterReceiver(this.walletReceiver); // the receiver of the view before
            // A fresh receiver is made on each view creation, so this fragment has at most one
            // registered receiver at a time.
            this.walletReceiver = new DownloadCompleteReceiver(5, this);
            // registers the wallet receiver for withdraw broadcasts
            BroadcastReceiver receiver = this.walletReceiver;
            if (receiver == null) {
                Intrinsics.throwUninitializedPropertyAccessException("broadcastReceiver");
            } else {
                // Only broadcasts sent through LocalBroadcastManager with this exact action reach
                // the receiver; system-wide broadcasts do not.
                IntentFilter filter = new IntentFilter("com.rani777.withdraw");
                LocalBroadcastManager.getInstance(this.requireContext()).registerReceiver(receiver, filter);
            }

            // The WhatsApp number text, the WhatsApp image and the send button get
            // WithdrawFundClickListener instances that differ only in their second argument: 0, 1
            // and 2.
            currentBinding = this.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            ((AppCompatTextView) currentBinding.txtWhatsappNumber).setOnClickListener(new WithdrawFundClickListener(this, 0));
            currentBinding = this.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            ((AppCompatImageView) currentBinding.imgWhatsapp).setOnClickListener(new WithdrawFundClickListener(this, 1));
            currentBinding = this.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            // The listener stays on the observer for every later global layout pass; nothing in
            // this class removes it.
            ViewTreeObserver observer = ((RelativeLayout) currentBinding.rlMain).getViewTreeObserver();
            observer.addOnGlobalLayoutListener(new ScrollOnLayoutListener(1, this));
            currentBinding = this.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            ((AppCompatButton) currentBinding.btnSendRequest).setOnClickListener(new WithdrawFundClickListener(this, 2));
            // Starts after all listeners are set, on the lifecycle scope obtained through
            // FragmentNavigation, with this fragment passed in.
            Intrinsics.launch(FragmentNavigation.lifecycleScope(this), null, 0, new WithdrawFundObserveLambda(this, null), 3);
            FragmentActivity activity = this.getActivity();
            // With no attached activity the rules dialog is skipped; otherwise it is built and
            // shown on every view creation.
            if (activity != null) {
                Dialog dialog = new Dialog(activity);
                dialog.setContentView(com.bririzo.com.R.layout.custom_dialog_withdraw_rules);
                AppCompatButton btnOk = (AppCompatButton) dialog.findViewById(com.bririzo.com.R.id.btnOk);
                AppCompatTextView textViewTitle = (AppCompatTextView) dialog.findViewById(com.bririzo.com.R.id.txtTitle);
                if (textViewTitle != null) {
                    int resId = com.bririzo.com.R.string.terms_and_conditions;
                    textViewTitle.setText(this.getString(resId));
                }

                // Hides the title when the terms_and_conditions string is empty, so a blank title
                // row takes no space.
                if (textViewTitle != null && textViewTitle.getText().length() == 0) {
                    textViewTitle.setVisibility(View.GONE);
                }
                View rulesView = dialog.findViewById(com.bririzo.com.R.id.textView);
                // Throws if the dialog layout has no textView for the rules.
                Intrinsics.checkNotNullExpressionValue(rulesView, "findViewById(...)");
                TextView rulesText = (TextView) rulesView;
                // The rules come from the same stored JSON, so a missing withdrawRulesHtml key
                // gives an empty text.
                rulesText.setText(Html.fromHtml(jsonObject.optString("withdrawRulesHtml"), 63));
                if (btnOk != null) {
                    btnOk.setOnClickListener(new DialogDismissListener(dialog, 4));
                }

                Window window = dialog.getWindow();
                if (window != null) {
                    // Color 0 is fully transparent, so no window background shows around the
                    // dialog layout.
                    window.setBackgroundDrawable(new ColorDrawable(0));
                }

                dialog.show();
            }
        } catch (Throwable thrown) {
            // rethrow always throws, so this throw is never reached; it only lets the compiler see
            // that the catch block ends.
            throw rethrow(thrown);
        }

    }

    /**
     * Only the coordinator layout is toggled, whereas PassbookFragment's version also toggles the
     * wallet toolbar; nothing changes when the fragment has no activity or the view is not found.
     */
    public final void setChromeHidden(boolean hidden) {
        CoordinatorLayout coordinateLayout = null;
        if (hidden) {
            Activity activity = this.getActivity();
            if (activity != null) {
                coordinateLayout = (CoordinatorLayout) activity.findViewById(com.bririzo.com.R.id.coordinateLayout);
            }

            if (coordinateLayout != null) {
                coordinateLayout.setVisibility(View.GONE);
            }
        } else {
            Activity activity = this.getActivity();
            if (activity != null) {
                coordinateLayout = (CoordinatorLayout) activity.findViewById(com.bririzo.com.R.id.coordinateLayout);
            }

            if (coordinateLayout != null) {
                coordinateLayout.setVisibility(View.VISIBLE);
            }
        }

    }

    // rethrows any throwable, checked or not, without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so the cast checks nothing and the original object is thrown as it is; the
        // RuntimeException return type exists only so callers can write throw rethrow(...).
        throw (T) thrown;
    }
}
