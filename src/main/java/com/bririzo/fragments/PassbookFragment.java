/*
 * Shows a paged wallet deposit history in a list. onCreateView inflates the layout and checks that
 * its required child views exist. onViewCreated gets the activity-scoped view model, hides the
 * host activity's coordinator layout and wallet toolbar, attaches an adapter over three lists and
 * requests the current page. loadPassbook sends a WalletDepositHistoryRequest for the page field
 * through the view model when the device is online, and otherwise only shows a toast. An observer
 * coroutine is launched on the fragment's lifecycle scope, and the forward and previous buttons
 * get click listeners built with this fragment. onDestroy shows the hidden views again unless
 * AddFundFragment's static isSubmitting flag is set, in which case it only clears that flag.
 */
package com.bririzo.fragments;

import app.util.Intrinsics;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.actions.PassbookCoroutine;
import app.request.WalletDepositHistoryRequest;
import app.ui.adapters.AddedBidAdapter;
import app.ui.handlers.PassbookObserverCoroutine;
import app.ui.handlers.PassbookPageClickListener;

import databinding.PassbookBinding;

import com.bririzo.viewmodel.PassbookViewModel;

import java.util.ArrayList;

import app.util.Logger;

import app.widget.ToastUtils;

import app.ui.navigation.FragmentNavigation;

import androidx.viewbinding.ViewBindings;

public final class PassbookFragment extends Fragment {

    public final String logTag = "PassbookFragment";
    public PassbookBinding binding;
    public PassbookViewModel viewModel;
    /**
     * Page number sent in each request; it starts at 1, and loadPassbook reads it as it stands, so
     * any change must be made before loadPassbook is called.
     */
    public int page = 1;
    public int pageCount = 1;
    /**
     * The three lists are created once per fragment instance and passed to AddedBidAdapter in
     * onViewCreated; they outlive the view, so a recreated view gets a new adapter over the same
     * list objects.
     */
    public final ArrayList transactions = new ArrayList<>();
    public final ArrayList dates = new ArrayList<>();
    public final ArrayList amounts = new ArrayList<>();


    public PassbookFragment() {
    }

    public static final int DEFAULT_INDEX = 0;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(com.bririzo.com.R.layout.fragment_passbook, container, false);
        // id always holds the ID of the lookup being attempted, so a null result falls through the
        // nested ifs to the throw with that ID; for example, if btnForward is found but btnNext is
        // not, id is R.id.btnNext and the message names that resource.
        int id;
        RecyclerView rclPassbook;
        id = com.bririzo.com.R.id.btnForward;
        AppCompatTextView btnForward = (AppCompatTextView) ViewBindings.findChildViewById(view, com.bririzo.com.R.id.btnForward);
        if (btnForward != null) {
            id = com.bririzo.com.R.id.btnNext;
            AppCompatTextView btnNext = (AppCompatTextView) ViewBindings.findChildViewById(view, com.bririzo.com.R.id.btnNext);
            if (btnNext != null) {
                id = com.bririzo.com.R.id.btnPrevious;
                AppCompatTextView btnPrevious = (AppCompatTextView) ViewBindings.findChildViewById(view, com.bririzo.com.R.id.btnPrevious);
                if (btnPrevious != null) {
                    id = com.bririzo.com.R.id.llBottom;
                    LinearLayoutCompat llBottom = (LinearLayoutCompat) ViewBindings.findChildViewById(view, com.bririzo.com.R.id.llBottom);
                    if (llBottom != null) {
                        id = com.bririzo.com.R.id.rclPassbook;
                        RecyclerView foundRecycler = (RecyclerView) ViewBindings.findChildViewById(view, com.bririzo.com.R.id.rclPassbook);
                        if (foundRecycler != null) {
                            rclPassbook = foundRecycler;
                            // The inflated root is cast to RelativeLayout, so the cast holds only
                            // while fragment_passbook keeps that root type.
                            RelativeLayout root = (RelativeLayout) view;
                            // llBottom must be found for this line to be reached, but it is not
                            // stored in the binding.
                            this.binding = new PassbookBinding(root, btnForward, btnNext, btnPrevious, rclPassbook, 4);
                            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                            return root;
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
        Logger.log(this.logTag, "onDestroy");
        // isSubmitting is a static flag on AddFundFragment; when it is set, this destroy resets it
        // to false and leaves the activity's chrome hidden, otherwise the coordinator layout and
        // wallet toolbar become visible again.
        if (AddFundFragment.isSubmitting) {
            AddFundFragment.isSubmitting = false;
        } else {
            setChromeHidden(false);
        }

    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        Logger.log(this.logTag, "");
        FragmentActivity activity = this.requireActivity();
        // Scoped to the activity, so the same PassbookViewModel instance comes back on every view
        // creation and to any other caller that uses this activity as owner.
        this.viewModel = (PassbookViewModel) (new ViewModelProvider(activity)).get(PassbookViewModel.class);
        this.setChromeHidden(true);

        RecyclerView rclPassbook = this.binding.rclPassbook;
        // fails when the fragment is not attached to a context
        this.requireContext();
        rclPassbook.setLayoutManager(new LinearLayoutManager(requireContext()));
        rclPassbook.setAdapter(new AddedBidAdapter(transactions, dates, amounts));
        this.loadPassbook();

        // The coroutine is given this fragment and runs on the lifecycle scope obtained through
        // FragmentNavigation.
        Intrinsics.launch(FragmentNavigation.lifecycleScope(this), null, 0, new PassbookObserverCoroutine(this, null), 3);

        // Both buttons use the same listener class; the second argument, 0 for forward and 1 for
        // previous, is all that tells the two instances apart.
        PassbookPageClickListener forwardListener = new PassbookPageClickListener(this, 0);
        AppCompatTextView btnForward = this.binding.btnForward;
        btnForward.setOnClickListener(forwardListener);
        PassbookPageClickListener previousListener = new PassbookPageClickListener(this, 1);
        AppCompatTextView btnPrevious = this.binding.btnPrevious;
        btnPrevious.setOnClickListener(previousListener);
    }

    public final void loadPassbook() {
        // Connectivity is checked first; when offline no request is made and page is left as it
        // was, so a retry sends the same page again.
        boolean online = Logger.isOnline(this.requireContext());
        PassbookViewModel passbookViewModel;
        FragmentActivity activity;
        if (online) {
            passbookViewModel = viewModel;
            if (passbookViewModel == null) {
                // Throws if loadPassbook runs before onViewCreated has set viewModel.
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            }

            activity = this.requireActivity();
            // A new request object is built on every call from the current page, so with page 3
            // the request asks for page 3.
            WalletDepositHistoryRequest request = new WalletDepositHistoryRequest(page);
            passbookViewModel.launchRequest(new PassbookCoroutine(passbookViewModel, request, activity, null));
        } else {
            ToastUtils.show(this.requireContext(), "Internet is not connected. Please check your connection and try again.");
        }

    }

    /**
     * true sets both views to GONE and false sets them to VISIBLE; each lookup goes through
     * getActivity, so when the fragment is not attached, or a view is absent from the activity
     * layout, that view is skipped instead of throwing.
     */
    public final void setChromeHidden(boolean hidden) {
        LinearLayoutCompat llToolbarWallet;
        if (hidden) {
            Activity activity = this.getActivity();
            CoordinatorLayout coordinateLayout = null;
            if (activity != null) {
                View coordinateView = activity.findViewById(com.bririzo.com.R.id.coordinateLayout);
                coordinateLayout = (CoordinatorLayout) coordinateView;
            }

            if (coordinateLayout != null) {
                coordinateLayout.setVisibility(View.GONE);
            }

            Activity availableActivity = this.getActivity();
            llToolbarWallet = null;
            if (availableActivity != null) {
                View walletView = availableActivity.findViewById(com.bririzo.com.R.id.llToolbarWallet);
                llToolbarWallet = (LinearLayoutCompat) walletView;
            }

            if (llToolbarWallet != null) {
                llToolbarWallet.setVisibility(View.GONE);
            }
        } else {
            Activity activity = this.getActivity();
            CoordinatorLayout coordinateLayout = null;
            if (activity != null) {
                View coordinateView = activity.findViewById(com.bririzo.com.R.id.coordinateLayout);
                coordinateLayout = (CoordinatorLayout) coordinateView;
            }

            if (coordinateLayout != null) {
                coordinateLayout.setVisibility(View.VISIBLE);
            }

            Activity availableActivity = this.getActivity();
            llToolbarWallet = null;
            if (availableActivity != null) {
                View walletView = availableActivity.findViewById(com.bririzo.com.R.id.llToolbarWallet);
                llToolbarWallet = (LinearLayoutCompat) walletView;
            }

            if (llToolbarWallet != null) {
                llToolbarWallet.setVisibility(View.VISIBLE);
            }
        }

    }

}
