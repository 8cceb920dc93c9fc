/*
 * Runs a wallet top-up screen. It binds the layout's views, shows the stored mobile number and the
 * host activity's wallet balance, and hides the activity's chrome while the screen is open. A
 * payment result arrives through onActivityResult with request code 0 and is split into key=value
 * pairs. The pairs set the shared reference field and a status. On success the fragment starts a
 * delayed runnable and posts the amount, the status and a checksum to the view model through
 * submitTransaction. onDestroy cancels the pending runnable and uses two static flags to decide
 * whether the chrome stays hidden.
 */
package com.bririzo.fragments;

import app.actions.TransactionSubmitCoroutine;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.DelayedAction;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.BackPressHandler;
import androidx.lifecycle.ViewModelProvider;

import app.binding.AddFundBinding;

import app.util.Intrinsics;

import collections.EmptyItems;
import collections.ListUtils;

import com.bririzo.com.R;
import com.bririzo.viewmodel.AddFundViewModel;
import com.bririzo.activity.DashboardActivity;

import app.ui.handlers.AddFundClickListener;
import app.ui.handlers.AddFundObserverCoroutine;
import app.ui.handlers.FailedPaymentClickListener;
import app.ui.handlers.ScrollOnLayoutListener;

import app.util.ResultHelper;

import app.util.Logger;

import app.ui.navigation.FragmentNavigation;

import logger.core.PhoneFormatter;

import app.request.UpdatePaymentStatusRequest;

import utils.TimeUtils;


import app.utils.PanaGroupUtils;

import app.util.StringUtils;

import app.widget.ToastUtils;

import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.ListIterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class AddFundFragment extends Fragment {

    /**
     * Static, so the value is shared by every instance and still holds after this fragment is
     * destroyed; onDestroy reads it together with isRedirecting.
     */
    public static boolean isSubmitting;
    public static boolean isRedirecting;
    public AddFundBinding binding;
    public AddFundViewModel viewModel;
    public boolean isPaymentDone;
    /**
     * Starts empty, so an ApprovalRefNo pair in the first response can supply it;
     * handlePaymentResponse may overwrite it, and submitTransaction puts it into both the request
     * and the checksum input.
     */
    public String reference = "";
    public final long delayMillis;
    /**
     * Built on the main looper, so finishRunnable runs on the UI thread.
     */
    public final Handler handler;
    public final DelayedAction finishRunnable;

    public AddFundFragment() {
        // Delay in milliseconds (3 s) before finishRunnable runs after a successful payment.
        this.delayMillis= 3000L;
        Looper looper=Looper.getMainLooper();
        this.handler =new Handler(looper);
        this.finishRunnable = new DelayedAction(22, this);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkParameter(layoutInflater, "inflater");
        View fragment_add_fund =
            layoutInflater.inflate(R.layout.fragment_add_fund, viewGroup, false);
        // Holds the ID of the view being looked up at each step, so the exception at the end can
        // name the first view that is missing.
        int btn100 = R.id.btn100;
        AppCompatTextView btn100_id = (AppCompatTextView) ViewBindings.findChildViewById(fragment_add_fund, R.id.btn100);
        if (btn100_id != null) {
            btn100 = R.id.btn1000;
            AppCompatTextView btn1000 = (AppCompatTextView) ViewBindings.findChildViewById(fragment_add_fund, R.id.btn1000);
            if (btn1000 != null) {
                btn100 = R.id.btn200;
                AppCompatTextView btn200 = (AppCompatTextView) ViewBindings.findChildViewById(fragment_add_fund, R.id.btn200);
                if (btn200 != null) {
                    btn100 = R.id.btn300;
                    AppCompatTextView btn300 = (AppCompatTextView) ViewBindings.findChildViewById(fragment_add_fund, R.id.btn300);
                    if (btn300 != null) {
                        btn100 = R.id.btn500;
                        AppCompatTextView btn500 = (AppCompatTextView) ViewBindings.findChildViewById(fragment_add_fund, R.id.btn500);
                        if (btn500 != null) {
                            btn100 = R.id.btnWalletDeposit;
                            AppCompatButton btnWalletDeposit =
                                (AppCompatButton) ViewBindings.findChildViewById(fragment_add_fund, R.id.btnWalletDeposit);
                            if (btnWalletDeposit != null) {
                                btn100 = R.id.dummyView;
                                View dummyView = ViewBindings.findChildViewById(fragment_add_fund, R.id.dummyView);
                                if (dummyView != null) {
                                    btn100 = R.id.edtWalletDepositAmt;
                                    AppCompatEditText edtWalletDepositAmt =
                                        (AppCompatEditText) ViewBindings.findChildViewById(fragment_add_fund, R.id.edtWalletDepositAmt);
                                    if (edtWalletDepositAmt != null) {
                                        btn100 = R.id.imgUser;
                                        AppCompatImageView imgUser =
                                            (AppCompatImageView) ViewBindings.findChildViewById(fragment_add_fund, R.id.imgUser);
                                        if (imgUser != null) {
                                            btn100 = R.id.llPassbook;
                                            LinearLayoutCompat llPassbook =
                                                (LinearLayoutCompat) ViewBindings.findChildViewById(fragment_add_fund, R.id.llPassbook);
                                            if (llPassbook != null) {
                                                btn100 = R.id.llTop;
                                                LinearLayoutCompat llTop =
                                                    (LinearLayoutCompat) ViewBindings.findChildViewById(fragment_add_fund, R.id.llTop);
                                                if (llTop != null) {
                                                    btn100 = R.id.llWithdraw;
                                                    LinearLayoutCompat llWithdraw =
                                                        (LinearLayoutCompat) ViewBindings.findChildViewById(fragment_add_fund, R.id.llWithdraw);
                                                    if (llWithdraw != null) {
                                                        // The inflated root is itself the RelativeLayout and
                                                        // is passed to the binding twice, as its root and as
                                                        // its root layout.
                                                        RelativeLayout rootView = (RelativeLayout) fragment_add_fund;
                                                        btn100 = R.id.scrollView;
                                                        NestedScrollView scrollView =
                                                            (NestedScrollView) ViewBindings.findChildViewById(fragment_add_fund, R.id.scrollView);
                                                        if (scrollView != null) {
                                                            btn100 = R.id.txtMobileNumber;
                                                            AppCompatTextView txtMobileNumber =
                                                                (AppCompatTextView) ViewBindings.findChildViewById(fragment_add_fund, R.id.txtMobileNumber);
                                                            if (txtMobileNumber != null) {
                                                                btn100 = R.id.txtUserName;
                                                                AppCompatTextView txtUserName =
                                                                    (AppCompatTextView) ViewBindings.findChildViewById(fragment_add_fund, R.id.txtUserName);
                                                                if (txtUserName != null) {
                                                                    btn100 = R.id.txtWalletAmount;
                                                                    AppCompatTextView txtWalletAmount =
                                                                        (AppCompatTextView) ViewBindings.findChildViewById(fragment_add_fund, R.id.txtWalletAmount);
                                                                    if (txtWalletAmount != null) {
                                                                        this.binding = new AddFundBinding(rootView, btn100_id, btn1000,
                                                                            btn200, btn300, btn500, btnWalletDeposit, edtWalletDepositAmt,
                                                                            imgUser, llPassbook, llWithdraw, rootView, scrollView,
                                                                            txtMobileNumber, txtUserName, txtWalletAmount);
                                                                        Intrinsics.checkExpression(rootView, "getRoot(...)");
                                                                        return rootView;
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
        // Reached only when a lookup returned null. For example, if btnWalletDeposit is absent,
        // btn100 holds R.id.btnWalletDeposit and the message ends with that resource's name.
        String resourceName = fragment_add_fund.getResources().getResourceName(btn100);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkParameter(view, "view");
        Logger.log("AddFundFragment", "");
        // Scoped to the activity, so any other fragment that asks the same activity for this class
        // gets the same instance.
        this.viewModel = new ViewModelProvider(requireActivity())
            .get(AddFundViewModel.class);
        setChromeHidden(true);
        // Tied to the view's lifecycle owner, so the callback is removed when this view is
        // destroyed and a recreated view does not add a second one.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new BackPressHandler(2, this));
        AddFundBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitialized("binding");
            throw null;
        }
        // TimeUtils is initialised with a context before every read in this class.
        TimeUtils.init(requireContext());
        String mobileNumber = TimeUtils.getString("mobileNumber");
        // A stored mobile number is required here; without one the check fails before any listener
        // is attached.
        Intrinsics.checkNotNull(mobileNumber);
        binding.txtMobileNumber.setText(PhoneFormatter.format(mobileNumber));
        // The host must be a DashboardActivity, or this cast fails; a null balance is shown as
        // "₹0.0".
        Object balance = ((DashboardActivity) requireActivity()).walletBalance;
        binding.txtWalletAmount.setText("₹" + (balance != null ? balance : 0.0));
        binding.llWithdraw.setOnClickListener(new AddFundClickListener(this, 0));
        binding.llPassbook.setOnClickListener(new AddFundClickListener(this, 1));
        ((RelativeLayout) binding.rootLayout).getViewTreeObserver().addOnGlobalLayoutListener(new ScrollOnLayoutListener(0, this));
        binding.btn100.setOnClickListener(new AddFundClickListener(this,2));
        binding.btn200.setOnClickListener(new AddFundClickListener(this, 3));
        binding.btn300.setOnClickListener(new AddFundClickListener(this, 4));
        binding.btn500.setOnClickListener(new AddFundClickListener(this, 5));
        binding.btn1000.setOnClickListener(new AddFundClickListener(this, 6));
        ((AppCompatButton) binding.btnWalletDeposit).setOnClickListener(new AddFundClickListener(this, 7));
        // The observer coroutine runs in this fragment's lifecycle scope, so its lifetime follows
        // the fragment.
        Intrinsics.launch(FragmentNavigation.lifecycleScope(this), null, 0, new AddFundObserverCoroutine(this, null), 3);
    }

    // true hides the activity's coordinator layout and wallet toolbar, false shows them; the filter icon is always hidden
    public final void setChromeHidden(boolean hidden) {
        // Each view is looked up again on every call, and any view that is not found is skipped
        // without error.
        View filterIcon;
        View walletBar;
        CoordinatorLayout coordinate=null;
        if (hidden) {
            Activity activity = getActivity();
            if (activity != null) {
                 coordinate = (CoordinatorLayout) activity.findViewById(R.id.coordinateLayout);
                if (coordinate != null) {
                    coordinate.setVisibility(View.GONE);
                }
            }
            Activity activity1 = getActivity();
            if (activity1 != null) {
                 walletBar = (LinearLayoutCompat) activity1.findViewById(R.id.llToolbarWallet);
                if (walletBar != null) {
                    walletBar.setVisibility(View.GONE);
                }
            }
            Activity activity2 = getActivity();
            if (activity2 != null) {
                 filterIcon = (AppCompatImageView) activity2.findViewById(R.id.img_filter);
                if (filterIcon != null) {
                    filterIcon.setVisibility(View.GONE);
                }
            }
        } else {
            Activity activity = getActivity();
            if (activity != null) {
                 coordinate = (CoordinatorLayout) activity.findViewById(R.id.coordinateLayout);
                if (coordinate != null) {
                    coordinate.setVisibility(View.VISIBLE);
                }
            }
            Activity activity1 = getActivity();
            if (activity1 != null) {
                 walletBar = (LinearLayoutCompat) activity1.findViewById(R.id.llToolbarWallet);
                if (walletBar != null) {
                    walletBar.setVisibility(View.VISIBLE);
                }
            }
            Activity activity2 = getActivity();
            if (activity2 != null) {
                 filterIcon = (AppCompatImageView) activity2.findViewById(R.id.img_filter);
                if (filterIcon != null) {
                    filterIcon.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Builds the payment status request and hands it to the view model. Without a network
     * connection it only shows a toast and submits nothing.
     */
    public final void submitTransaction(int amount, String status) {
        Dialog logger = Logger.progressDialog;
        if (Logger.isNetworkConnected(requireContext())) {
            Context context = requireContext();
            int checksumLow = 1;
            Logger.showProgress(context, true);
            TimeUtils.init(requireContext());
            String str = TimeUtils.getString("userName");
            TimeUtils.init(requireContext());
            String mobileNumber = TimeUtils.getString("mobileNumber");
            Intrinsics.checkNotNull(mobileNumber);
            String d = PhoneFormatter.format(mobileNumber);
            TimeUtils.init(requireContext());
            String bearer = PanaGroupUtils.concat("Bearer ", TimeUtils.getString("user_token"));
            // The checksum input joins the user name, the formatted phone, the reference, the
            // amount, the status and the bearer string in that order, so the receiver must join
            // the same fields in the same order. A null user name adds the text "null".
            String sb = str + d + this.reference + amount + status + bearer;
            AddFundViewModel model = getViewModel();
            Intrinsics.checkParameter(sb, "string");
            // Adler-32 style checksum (modulus 65521) over the request fields
            int checksumHigh = 0;
            // Worked example for "ab": 'a' (97) gives low 98 and high 98, then 'b' (98) gives low
            // 196 and high 294. The packed value is 294 << 16 | 196 = 19267780.
            for (int i = 0; i < sb.length(); i++) {
                checksumLow = (sb.charAt(i) + checksumLow) % 65521;
                checksumHigh = (checksumHigh + checksumLow) % 65521;
            }
            // Both sums stay below 65521 and so fit in 16 bits each. The high half can set the
            // sign bit, so the int may be negative while its 32 bits still hold both sums.
            model.execute(new TransactionSubmitCoroutine(model, new UpdatePaymentStatusRequest(status, this.reference, amount, checksumHigh << 16 | checksumLow), requireActivity(), null));
        } else {
            ToastUtils.show(requireContext(), "Internet is not connected. Please check your connection and try again.");
        }
    }

    // The response is a list of key=value pairs joined by '&'
    public final void handlePaymentResponse(ArrayList<String> data) {
        // Only the first element is read, so the list must not be empty; onActivityResult always
        // passes exactly one element, and a null first element is treated as "discard".
        CharSequence str = (String) data.get(0);
        if (str == null) {
            str = "discard";
        }
        Pattern ampersand = Pattern.compile("&");
        Intrinsics.checkExpression(ampersand, "compile(pattern)");
        StringUtils.requireNonNegativeLimit(0);
        Matcher matcher = ampersand.matcher(str);
        List pairs;
        // The split keeps empty pieces between separators and drops only the trailing ones below.
        // For example, "a=1&&Status=x&" gives ["a=1", "", "Status=x", ""] and becomes ["a=1", "",
        // "Status=x"].
        if (!matcher.find()) {
            pairs = ResultHelper.listOf(str.toString());
        } else {
            ArrayList parts = new ArrayList<>(10);
            int start = 0;
            do {
                parts.add(str.subSequence(start, matcher.start()).toString());
                start = matcher.end();
            } while (matcher.find());
            parts.add(str.subSequence(start, str.length()).toString());
            pairs = parts;
        }
        boolean empty = pairs.isEmpty();
        EmptyItems none = EmptyItems.INSTANCE;
        List trimmedPairs;
        dropTrailingPairs: {
            if (!empty) {
                ListIterator iterator = pairs.listIterator(pairs.size());
                while (iterator.hasPrevious()) {
                    if (((String) iterator.previous()).length() != 0) {
                        // Keeps everything up to and including the last non-empty piece; if every
                        // piece is empty, the shared empty list is used instead.
                        trimmedPairs = ListUtils.take((Iterable) pairs, iterator.nextIndex() + 1);
                        break dropTrailingPairs;
                    }
                }
            }
            trimmedPairs = none;
        }
        String[] pairArray = (String[]) ((Collection) trimmedPairs).toArray(new String[0]);
        String status = "";
        String cancelMessage = "";
        for (int i = 0; i < pairArray.length; i++) {
            CharSequence pair = pairArray[i];
            Pattern equalsSign = Pattern.compile("=");
            Intrinsics.checkExpression(equalsSign, "compile(pattern)");
            Intrinsics.checkParameter(pair, "input");
            StringUtils.requireNonNegativeLimit(0);
            Matcher pairMatcher = equalsSign.matcher(pair);
            List keyValueList;
            if (!pairMatcher.find()) {
                keyValueList = ResultHelper.listOf(pair.toString());
            } else {
                ArrayList parts = new ArrayList<>(10);
                int start = 0;
                do {
                    parts.add(pair.subSequence(start, pairMatcher.start()).toString());
                    start = pairMatcher.end();
                } while (pairMatcher.find());
                parts.add(pair.subSequence(start, pair.length()).toString());
                keyValueList = parts;
            }
            List trimmedKeyValue;
            dropTrailingParts: {
                if (!keyValueList.isEmpty()) {
                    ListIterator iterator = keyValueList.listIterator(keyValueList.size());
                    while (iterator.hasPrevious()) {
                        if (((String) iterator.previous()).length() != 0) {
                            trimmedKeyValue = ListUtils.take((Iterable) keyValueList, iterator.nextIndex() + 1);
                            break dropTrailingParts;
                        }
                    }
                }
                trimmedKeyValue = none;
            }
            String[] keyValue = (String[]) ((Collection) trimmedKeyValue).toArray(new String[0]);
            // For "a=b=c" the pieces are ["a", "b", "c"] and only the second is used as the value.
            // The empty piece left by "&&" has no '=', so it also marks the payment as cancelled.
            if (keyValue.length >= 2) {
                if (StringUtils.contains(keyValue[0], "Status")) {
                    status = keyValue[1].toLowerCase();
                    Intrinsics.checkExpression(status, "this as java.lang.String).toLowerCase()");
                } else {
                    if (!StringUtils.contains(keyValue[0], "ApprovalRefNo") || !this.reference.isEmpty()) { // the bank's ApprovalRefNo only when no reference is known
                        String key = keyValue[0].toLowerCase();
                        Intrinsics.checkExpression(key, "this as java.lang.String).toLowerCase()");
                        String txnRef = "txnRef".toLowerCase();
                        Intrinsics.checkExpression(txnRef, "this as java.lang.String).toLowerCase()");
                        // Keys are compared in lower case, so "TxnRef" and "txnref" both match;
                        // any other key is ignored.
                        if (!Intrinsics.areEqual(key, txnRef)) {
                            continue;
                        }
                    }
                    // Set before the success branch below calls submitTransaction, so the request
                    // and checksum carry the value taken from this response.
                    this.reference = keyValue[1];
                }
            } else {
                cancelMessage = "Payment cancelled by user.";
            }
        }
        // Status is checked first, so a "success" status wins even when some pair had no '=' and
        // set the cancel message.
        if (Intrinsics.areEqual(status, "success")) {
            this.isPaymentDone = true;
            // Posted on the main-looper handler to run 3000 ms from now; onDestroy removes it if
            // it is still pending.
            this.handler.postDelayed(this.finishRunnable, this.delayMillis);
            Dialog logger = Logger.progressDialog;
            Logger.showProgress(requireContext(), true);
            AddFundBinding binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitialized("binding");
                throw null;
            }
            // The amount is read from the edit text after trimming; text that is not an integer
            // makes parseInt throw.
            int amount = Integer.parseInt(StringUtils.trim(String.valueOf(
                ((AppCompatEditText) binding.edtWalletDepositAmt).getText())).toString());
            submitTransaction(amount, "SUCCESS");
        } else if (Intrinsics.areEqual("Payment cancelled by user.", cancelMessage)) {
            Activity activity = getActivity();
            // With no attached activity no dialog can be built, so the response is dropped without
            // any message.
            if (activity == null) {
                return;
            }
            Dialog customDialog = new Dialog(activity);
            customDialog.setContentView(R.layout.custom_dialog_ok);
            View findViewById = customDialog.findViewById(R.id.btnOk);
            TextView textView = (TextView) customDialog.findViewById(R.id.txtMessage);
            if (textView != null) {
                textView.setText(getString(R.string.payment_cancelled_by_user));
            }
            if (findViewById != null) {
                findViewById.setOnClickListener(new FailedPaymentClickListener(this, customDialog, 0));
            }
            Window window = customDialog.getWindow();
            if (window != null) {
                // A colour of 0 is fully transparent, so only the dialog layout's own drawing
                // shows.
                window.setBackgroundDrawable(new ColorDrawable(0));
            }
            customDialog.show();
        } else {
            // Any other outcome, such as a non-success status with no pair missing its '=', shows
            // the failure dialog.
            Activity activity2 = getActivity();
            if (activity2 == null) {
                return;
            }
            Dialog customDialog2 = new Dialog(activity2);
            customDialog2.setContentView(R.layout.custom_dialog_ok);
            View findViewById2 = customDialog2.findViewById(R.id.btnOk);
            TextView textView2 = (TextView) customDialog2.findViewById(R.id.txtMessage);
            if (textView2 != null) {
                textView2.setText(getString(R.string.transaction_failed_please_try_again));
            }
            if (findViewById2 != null) {
                findViewById2.setOnClickListener(new FailedPaymentClickListener(this, customDialog2, 1));
            }
            Window window2 = customDialog2.getWindow();
            if (window2 != null) {
                window2.setBackgroundDrawable(new ColorDrawable(0));
            }
            customDialog2.show();
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only request code 0 is handled; results for other codes are ignored.
        if (requestCode == 0) {
            ArrayList<String> arrayList = new ArrayList<>();
            // -1 is Activity.RESULT_OK; either accepted code still needs a non-null "response"
            // extra to be parsed.
            if (-1 == resultCode || 11 == resultCode) {
                if (intent != null) {
                    String stringExtra = intent.getStringExtra("response");
                    ArrayList<String> arrayList2 = new ArrayList<>();
                    if (stringExtra != null) {
                        arrayList2.add(stringExtra);
                        handlePaymentResponse(arrayList2);
                        return;
                    }
                }
            }
            // Every other case passes the "nothing" marker, which the parser treats as a
            // cancellation.
            arrayList.add("nothing");
            handlePaymentResponse(arrayList);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Removes a pending finishRunnable so it cannot run after the fragment is destroyed.
        this.handler.removeCallbacks(this.finishRunnable);
        Logger.log("AddFundFragment", "onDestroy");
        // The chrome stays hidden if either static flag is set; otherwise it is shown again, and
        // the filter icon stays hidden in both cases.
        setChromeHidden(isSubmitting || isRedirecting);
    }

    /**
     * Throws if it is called before onViewCreated has set the view model.
     */
    public final AddFundViewModel getViewModel() {
        AddFundViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            return viewModel;
        }
        Intrinsics.throwUninitialized("viewModel");
        throw null;
    }


}
